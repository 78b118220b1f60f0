/*
 * Event reporting that a social account was linked, carrying only the socialType string, which
 * decides equality and the hash.
 */
package app.editprofile;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSocialSuccess extends EditProfileEvent {
   public final String socialType;

   public LinkSocialSuccess(String socialType) {
      super();
      // A null socialType is rejected here, which lets hashCode call socialType.hashCode() without
      // a null check.
      Intrinsics.checkNotNullParameter(socialType, "socialType");
      this.socialType = socialType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkSocialSuccess)) {
         return false;
      } else {
         LinkSocialSuccess success = (LinkSocialSuccess)other;
         return Intrinsics.areEqual(this.socialType, success.socialType);
      }
   }

   @Override
   public int hashCode() {
      return this.socialType.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SuccessLinkedSocial(socialType=");
      return builder.append(this.socialType).append(")").toString();
   }
}

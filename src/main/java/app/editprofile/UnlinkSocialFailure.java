/*
 * Event reporting a failed unlink of a social account, with a fixed Error title, a message and the
 * socialType. It has the same fields, equality and hash as LinkSocialFailure, and differs only in
 * its type and its toString prefix.
 */
package app.editprofile;

import kotlin.jvm.internal.Intrinsics;

public final class UnlinkSocialFailure extends EditProfileEvent {
   public final String socialType;
   public final String title = "Error";
   public final String message;

   /**
    * The message comes before socialType. A swapped call still compiles because both are strings,
    * so check the argument order at call sites.
    */
   public UnlinkSocialFailure(String message, String socialType) {
      super();
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(socialType, "socialType");
      this.message = message;
      this.socialType = socialType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnlinkSocialFailure)) {
         return false;
      } else {
         UnlinkSocialFailure failure = (UnlinkSocialFailure)other;
         if (!Intrinsics.areEqual(this.title, failure.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, failure.message)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.socialType, failure.socialType);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the formula (31 * title hash + message hash) * 31 + socialType hash, wrapping on int
      // overflow.
      return this.socialType.hashCode() + ((this.title.hashCode() * 31) + this.message.hashCode()) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FailUnLinkSocial(title=");
      builder.append(this.title);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", socialType=");
      return builder.append(this.socialType).append(")").toString();
   }
}

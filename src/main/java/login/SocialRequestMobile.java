/*
 * Login state that pairs a message with the RegisterSocialPayload of a social sign-in; equality
 * and hash cover both.
 */
package login;

import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SocialRequestMobile extends LoginState {
   @NotNull
   public final String message;
   @NotNull
   public final RegisterSocialPayload socialPayload;

   public SocialRequestMobile(@NotNull String message, @NotNull RegisterSocialPayload socialPayload) {
      super();
      // Both fields are checked non-null at construction, which equals and hashCode rely on.
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(socialPayload, "socialPayload");
      this.message = message;
      this.socialPayload = socialPayload;
   }

   @NotNull
   public String toString() {
      return "SocialRequestMobile(message=" + this.message + ", socialPayload=" + this.socialPayload + ')';
   }

   public int hashCode() {
      int messageHash = this.message.hashCode();
      // Message hash m and payload hash p give 31·m + p; the payload's own hashCode decides how
      // its fields count.
      return messageHash * 31 + this.socialPayload.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SocialRequestMobile)) {
         return false;
      } else {
         SocialRequestMobile that = (SocialRequestMobile)other;
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.socialPayload, that.socialPayload)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

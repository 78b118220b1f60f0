/*
 * Event carrying the message shown after a verification email is resent, with equality and hash
 * based on that message alone.
 */
package app.editprofile;

import kotlin.jvm.internal.Intrinsics;

public final class ResendVerificationSuccess extends EditProfileEvent {
   public final String message;

   public ResendVerificationSuccess(String message) {
      super();
      // Throws on a null message, so hashCode never meets null.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResendVerificationSuccess)) {
         return false;
      } else {
         ResendVerificationSuccess success = (ResendVerificationSuccess)other;
         return Intrinsics.areEqual(this.message, success.message);
      }
   }

   @Override
   public int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SuccessResendVerification(message=");
      return builder.append(this.message).append(")").toString();
   }
}

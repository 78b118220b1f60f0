/*
 * Login state that records the email an OTP was requested for and whether that email is verified;
 * equality compares both fields.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OtpRequested extends LoginState {
   @NotNull
   public final String email;
   public final boolean emailVerified;

   public OtpRequested(@NotNull String email, boolean emailVerified) {
      super();
      Intrinsics.checkNotNullParameter(email, "email");
      this.email = email;
      this.emailVerified = emailVerified;
   }

   @NotNull
   public String toString() {
      return "OtpRequested(email=" + this.email + ", emailVerified=" + this.emailVerified + ')';
   }

   public int hashCode() {
      int result = this.email.hashCode();
      // Uses the Boolean.hashCode values, 1231 for true and 1237 for false: email hash h with a
      // verified email gives 31·h + 1231.
      result = result * 31 + (this.emailVerified ? 1231 : 1237);
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OtpRequested)) {
         return false;
      } else {
         OtpRequested that = (OtpRequested)other;
         if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else if (this.emailVerified != that.emailVerified) {
            return false;
         } else {
            return true;
         }
      }
   }
}

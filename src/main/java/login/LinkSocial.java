/*
 * Login state that holds a single message; two instances are equal exactly when their messages are
 * equal.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LinkSocial extends LoginState {
   @NotNull
   public final String message;

   public LinkSocial(@NotNull String message) {
      super();
      // A null message is rejected here, which hashCode depends on.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @NotNull
   public String toString() {
      return "LinkSocial(message=" + this.message + ')';
   }

   public int hashCode() {
      return this.message.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkSocial)) {
         return false;
      } else {
         LinkSocial that = (LinkSocial)other;
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

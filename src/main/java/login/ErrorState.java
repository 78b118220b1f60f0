/*
 * Login state for a failure that holds a message under the fixed title "Error"; equality, hash and
 * text form use both fields.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ErrorState extends LoginState {
   @NotNull
   public final String title;
   @NotNull
   public final String message;

   public ErrorState(@NotNull String message) {
      super();
      Intrinsics.checkNotNullParameter(message, "message");
      // The title is fixed, so two ErrorStates are equal exactly when their messages are equal.
      this.title = "Error";
      this.message = message;
   }

   @NotNull
   public String toString() {
      return "Error(title=" + this.title + ", message=" + this.message + ')';
   }

   public int hashCode() {
      // The title's hash is the same for every instance, so only the message varies the result:
      // title hash t gives 31·t + message hash.
      int result = this.title.hashCode();
      result = result * 31 + this.message.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorState)) {
         return false;
      } else {
         ErrorState that = (ErrorState)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

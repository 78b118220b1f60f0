/*
 * Happening-screen UI state for an error, with a fixed title and a non-null message supplied by
 * the caller.
 */
package app.happening;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends HappeningUiState {

   public final String title;
   public final String message;

   public ErrorState(final String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      // Every instance gets the same title, so two instances differ in equality and hash only by
      // message.
      this.title = "Error";
      this.message = message;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      // The printed prefix is Error, not the class name.
      sb.append("Error(title=");
      sb.append(this.title);
      sb.append(", message=");
      sb.append(this.message);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public int hashCode() {
      // Both fields are non-null once constructed, so no null checks are needed here.
      return this.title.hashCode() * 31 + this.message.hashCode();
   }

   @Override
   public boolean equals(final Object o) {
      if (this != o) {
         if (o instanceof ErrorState) {
            final ErrorState errorState = (ErrorState)o;
            if (Intrinsics.areEqual(this.title, errorState.title) && Intrinsics.areEqual(this.message, errorState.message)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}

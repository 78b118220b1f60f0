/*
 * Event carrying an error message with a fixed title of Error, whose equality and hash cover both
 * the title and the message.
 */
package app.editprofile;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends EditProfileEvent {
   /**
    * Every instance has the same title, so equality between two of these events comes down to the
    * message.
    */
   public final String title = "Error";
   public final String message;

   public ErrorState(String message) {
      super();
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if (this != other) {
         if (!(other instanceof ErrorState)) {
            return false;
         }

         ErrorState state = (ErrorState)other;
         if (!Intrinsics.areEqual(this.title, state.title)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.message, state.message)) {
            return false;
         }
      }

      return same;
   }

   @Override
   public int hashCode() {
      // Computed as message.hashCode() + 31 * title.hashCode(). Since the title is constant, two
      // events with equal messages always hash alike.
      return this.message.hashCode() + this.title.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Error(title=");
      builder.append(this.title);
      builder.append(", message=");
      return builder.append(this.message).append(")").toString();
   }
}

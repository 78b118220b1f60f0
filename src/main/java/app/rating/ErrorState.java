/*
 * Rating-screen state for a failure. The message is the text to show and the title is always the
 * fixed word Error. equals compares both fields, and hashCode combines them as title hash times 31
 * plus message hash, so two states with the same message are equal and hash alike.
 */
package app.rating;


import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends RatingState {
    public final String title;
    public final String message;

    public ErrorState(String message) {

        Intrinsics.checkNotNullParameter(message, "message");
        this.title = "Error";
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState)) {
            return false;
        } else {
            ErrorState that = (ErrorState) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    public int hashCode() {
        int result = this.title.hashCode();
        return result * 31 + this.message.hashCode();
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder("Error(title=")).append(this.title).append(", message=");
        return builder.append(this.message).append(")").toString();
    }
}

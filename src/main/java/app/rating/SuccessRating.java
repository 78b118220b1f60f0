/*
 * Rating-screen state carrying the message of a successful submission; the constructor rejects a
 * null message, and equality, hash and text form all come from that message alone.
 */
package app.rating;


import kotlin.jvm.internal.Intrinsics;

public final class SuccessRating extends RatingState {
    public final String message;

    public SuccessRating(String message) {

        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessRating)) {
            return false;
        } else {
            SuccessRating that = (SuccessRating) other;
            return Intrinsics.areEqual(this.message, that.message);
        }
    }

    public int hashCode() {
        // message cannot be null here, because the constructor checked it.
        return this.message.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SuccessRating(message=");
        return builder.append(this.message).append(")").toString();
    }
}

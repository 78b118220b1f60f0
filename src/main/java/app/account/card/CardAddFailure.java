/*
 * Result event for a failed card operation. It carries a required message and a fixed title,
 * Error, and uses value equality, hashing and a readable toString over both fields.
 */
package app.account.card;

public final class CardAddFailure extends CardAddResult {
    public final String message;

    /**
     * The same constant for every instance, so in practice only the message separates two
     * failures.
     */
    public final String title = "Error";

    public CardAddFailure(String message) {
        super();
        // Throws NullPointerException at construction if message is null, so the hashCode below
        // can rely on a non-null message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CardAddFailure)) {
            return false;
        } else {
            CardAddFailure that = (CardAddFailure) o;
            // The title is compared first, although it is equal for every instance; the message
            // then decides.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + this.message.hashCode();
        return result;
    }

    /**
     * Produces text such as Error(title=Error, message=Card declined).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Error(title=");
        builder.append(this.title);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Result event for a deleted card. It carries one required message and uses value equality,
 * hashing and toString over that message.
 */
package app.account.card;

public final class CardDeletedSuccess extends CardAddResult {
    public final String message;

    public CardDeletedSuccess(String message) {
        super();
        // Throws NullPointerException on a null message, so hashCode can call message.hashCode
        // directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CardDeletedSuccess)) {
            return false;
        } else {
            CardDeletedSuccess that = (CardDeletedSuccess) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    /**
     * Printed as SuccessDeletedCard(message=...), a label different from the class name.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SuccessDeletedCard(message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}

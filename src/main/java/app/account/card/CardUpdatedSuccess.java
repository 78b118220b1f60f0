/*
 * Result event for an updated card. It carries one required message and uses value equality,
 * hashing and toString over that message.
 */
package app.account.card;

public final class CardUpdatedSuccess extends CardAddResult {
    public final String message;

    public CardUpdatedSuccess(String message) {
        super();
        // Rejects a null message with NullPointerException, which lets hashCode use the message
        // without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CardUpdatedSuccess)) {
            return false;
        } else {
            CardUpdatedSuccess that = (CardUpdatedSuccess) o;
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
     * Printed as SuccessUpdatedCard(message=...), not under the class name.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SuccessUpdatedCard(message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}

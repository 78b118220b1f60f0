/*
 * Error event for the stamp cards screen. It holds a fixed title of "Error" and a message that
 * must not be null. Equality compares both strings, and the hash and text form are built from
 * them.
 */
package app.weldetor;


public final class OutletStampCardsError extends OutletStampCardsEvent {
    public final String message;
    public final String title;

    public OutletStampCardsError(String message) {
        // Throws NullPointerException for a null message, so message.hashCode() in hashCode is
        // always safe.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.title = "Error";
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutletStampCardsError)) {
            return false;
        }
        OutletStampCardsError outletStampCardsError = (OutletStampCardsError) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, outletStampCardsError.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, outletStampCardsError.message);
    }

    @Override
    public final int hashCode() {
        // Title weighs 31 times; for equal titles the hash differs only by the message hash.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as "Error(title=Error, message=Network down)".
        StringBuilder sb = new StringBuilder("Error(title=");
        sb.append(this.title);
        sb.append(", message=");
        return sb.append(this.message).append(")").toString();
    }
}

/*
 * A `TransactionDetailsState` for a failure. It carries a non-null message and a title that the
 * constructor always sets to "Error". It compares by value on both fields, which in practice means
 * comparing messages.
 */
package app.transactiondetails;


import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailsError extends TransactionDetailsState {
    public TransactionDetailsError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The title is a constant rather than a parameter, so every instance has the same title.
        title = "Error";
        this.message = message;
    }

    public final String title;

    public final String message;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionDetailsError)) {
            return false;
        }
        final TransactionDetailsError transactionDetailsError = (TransactionDetailsError) obj;
        final String title = transactionDetailsError.title;
        if (!Intrinsics.areEqual(this.title, title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, transactionDetailsError.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the message hash plus 31 times the title hash, matching the two fields
        // compared in `equals`.
        return message.hashCode() + title.hashCode() * 31;
    }

    public final String toString() {
        // This produces, for example, `Error(title=Error, message=Timeout)`; the prefix is
        // "Error", not the class name.
        final StringBuilder str = new StringBuilder("Error(title=");
        str.append(title);
        str.append(", message=");
        return str.append(message).append(")").toString();
    }
}

/*
 * Immutable error value for the transaction history, holding a title fixed to Error and a
 * caller-supplied message that must not be null. Equality and hashing use both fields, and
 * toString renders Error(title=Error, message=<message>).
 */
package app.transactions;


import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage {

    public final String message;

    public final String title = "Error";

    public ErrorMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) errorMessage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.message, (Object) errorMessage.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as message hash plus 31 times the constant title hash, so only the message
        // varies the result.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Error(title=");
        sb2.append(this.title);
        sb2.append(", message=");
        return sb2.append(this.message).append(")").toString();
    }
}

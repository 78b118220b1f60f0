/*
 * Login result that carries an error message for display, with a title fixed to "Error"; equality,
 * hashing and text form all cover both title and message.
 */
package app.login.social;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends LoginResult {
    public final String title;
    public final String message;
    
    public ErrorResult(String message) {
        super();
        // Throws at construction when message is null, which also keeps hashCode from failing on
        // message.hashCode().
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        // Every instance gets this same title, so two results are equal exactly when their
        // messages are equal.
        this.title = "Error";
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorResult)) {
            return false;
        }
        ErrorResult result = (ErrorResult)o;
        if (!Intrinsics.areEqual(this.title, result.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, result.message)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hashCode = this.title.hashCode();
        return hashCode * 31 + this.message.hashCode();
    }
    
    @Override
    public java.lang.String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Error(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}

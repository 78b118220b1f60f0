/*
 * Holds a failure outcome of the mobile-change flow as a value: a fixed "Error" title plus a
 * caller-supplied message, with equality, hashing and text all built from both fields.
 */
package app.login.changemobile;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends ChangeMobileResult {
    public final String message;
    public final String title;

    public ErrorResult(String str) {
        // A null message throws here, naming the parameter "message", so neither field is ever
        // null and hashCode can call both directly.
        Intrinsics.checkNotNullParameter(str, "message");
        this.title = "Error";
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return Intrinsics.areEqual(this.title, errorResult.title) && Intrinsics.areEqual(this.message, errorResult.message);
    }

    @Override
    public final int hashCode() {
        return (this.title.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(title=" + this.title + ", message=" + this.message + ")";
    }
}

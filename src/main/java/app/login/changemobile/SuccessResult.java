/*
 * Holds the message of a successful mobile change as a value that compares, hashes and prints by
 * that one string.
 */
package app.login.changemobile;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends ChangeMobileResult {
    public final String message;

    public SuccessResult(String str) {
        // Null is rejected at construction, which lets hashCode call message.hashCode without a
        // check.
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((SuccessResult) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(message=" + this.message + ")";
    }
}

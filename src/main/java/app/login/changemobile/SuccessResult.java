package app.login.changemobile;

import vm.b_2;

/**
 * A value type keyed only by its message. Two results with the same text compare equal and give
 * the same hash.
 */
public final class SuccessResult extends ChangeMobileResult {
    public final String message;

    public SuccessResult(String str) {
        b_2.k(str, "message");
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
        return b_2.b(this.message, ((SuccessResult) obj).message);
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

/*
 * Holds the success side of Either and accepts any value, including null. Equality and hash depend
 * only on that value, so two Rights with equal values are equal.
 */
package either;

import kotlin.jvm.internal.Intrinsics;

public final class Right<L, R> extends Either<L, R> {
    public final Object value;

    public Right(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Right)) {
            return false;
        }
        Right disposable = (Right) obj;
        return Intrinsics.areEqual(this.value, disposable.value);
    }

    public final int hashCode() {
        Object obj = this.value;
        // The 0 for null keeps the hash consistent with equals, which treats two null values as
        // equal.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Right(value=" + this.value + ')';
    }
}

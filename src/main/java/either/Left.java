/*
 * Holds the failure side of Either, always built from an AppException. Equality and hash depend
 * only on the wrapped value.
 */
package either;

import app.error.AppException;

import kotlin.jvm.internal.Intrinsics;

public final class Left<L, R> extends Either<L, R> {
    public final Object value;

    public Left(AppException value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Left)) {
            return false;
        }
        Left disposable = (Left) obj;
        // areEqual treats two null values as equal and otherwise delegates to equals on this
        // value.
        return Intrinsics.areEqual(this.value, disposable.value);
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which matches equals treating two nulls as equal.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Left(value=" + this.value + ')';
    }
}

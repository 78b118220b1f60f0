/*
 * Immutable value object, a ContentPlaceholder variant that only records whether the user may join
 * a queue, with equality and hashing based on that flag.
 */
package app.happening.nav;

public final class CanJoinQueue extends ContentPlaceholder {
    public final boolean status;
    public CanJoinQueue(boolean status) {
        super();
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CanJoinQueue)) {
            return false;
        }
        CanJoinQueue other = (CanJoinQueue) o;
        return status == other.status;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the same values Boolean.hashCode returns for true and false.
        return status ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "CanJoinQueue(status=" + status + ")";
    }
}

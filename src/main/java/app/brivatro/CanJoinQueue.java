/*
 * State telling whether the join-queue action is allowed, with value equality on that one flag.
 */
package app.brivatro;

public final class CanJoinQueue extends BrivaTroState {

    public final boolean canJoinQueue;


    public CanJoinQueue(boolean z) {
        this.canJoinQueue = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanJoinQueue)) {
            return false;
        }
        CanJoinQueue canJoinQueue = (CanJoinQueue) other;
        // Two instances are equal exactly when their flags match.
        if (this.canJoinQueue != canJoinQueue.canJoinQueue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return this.canJoinQueue ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "CanJoinQueue(status=" + this.canJoinQueue + ")";
    }
}

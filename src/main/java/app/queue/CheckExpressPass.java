/*
 * Join-queue state holding a single express pass flag, compared by value.
 */
package app.queue;

public final class CheckExpressPass extends JoinQueueState {
    public final boolean status;

    public CheckExpressPass(boolean z) {
        this.status = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof CheckExpressPass) && this.status == ((CheckExpressPass) obj).status) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return this.status ? 1231 : 1237;
    }

    public final String toString() {
        return "CheckExpressPass(status=" + this.status + ")";
    }
}

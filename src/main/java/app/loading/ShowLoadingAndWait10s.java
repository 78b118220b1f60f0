/*
 * Loading state carrying a fixed message asking the user to wait for a payment to complete. That
 * text never varies, so all instances are equal and hash alike.
 */
package app.loading;

public final class ShowLoadingAndWait10s extends LoadingState {
    public final String message;

    public ShowLoadingAndWait10s() {
        // The three newlines break the text into four lines.
        this.message = "Please do not close the app and\nwait for the payment to be\ncompleted.";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLoadingAndWait10s)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((ShowLoadingAndWait10s) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ShowLoadingAndWait10s(message=").append(this.message).append(")").toString();
    }
}

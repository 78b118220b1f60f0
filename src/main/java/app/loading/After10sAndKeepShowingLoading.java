/*
 * Loading state whose message asks the user to keep the app open. The text is a fixed constant, so
 * every instance equals every other and all share one hash.
 */
package app.loading;

public final class After10sAndKeepShowingLoading extends LoadingState {
    public final String message;

    public After10sAndKeepShowingLoading() {
        // The embedded newline splits the text into two lines.
        this.message = "Please do not close the app.\nWe should be done soon.";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof After10sAndKeepShowingLoading)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((After10sAndKeepShowingLoading) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return new StringBuilder("After10sAndKeepShowingLoading(message=").append(this.message).append(")").toString();
    }
}

/*
 * Event that carries a title, a message and an urgent-mode flag, with value equality over all
 * three.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class UrgentEvent extends MainViewEvent {

    public final boolean isUrgentMode;
    public final String title;
    public final String message;

    public UrgentEvent(String title, String message, boolean isUrgentMode) {
        // The null checks on both strings let hashCode skip null guards.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.isUrgentMode = isUrgentMode;
        this.title = title;
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof UrgentEvent)) return false;
        UrgentEvent otherUrg = (UrgentEvent) other;
        // The flag comparison runs first, so the strings are compared only when the flags match.
        if (this.isUrgentMode != otherUrg.isUrgentMode) return false;
        if (!Intrinsics.areEqual(this.title, otherUrg.title)) return false;
        if (!Intrinsics.areEqual(this.message, otherUrg.message)) return false;

        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false. For example, true with
        // title "a" and message "b" gives 1231, then 38258, then 1186096.
        int result = isUrgentMode ? 1231 : 1237;
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.message.hashCode();

        return result;
    }

    public final String toString() {
        return "UrgentEvent(isUrgentMode=" + this.isUrgentMode
                + ", title=" + this.title
                + ", message=" + this.message + ")";
    }

}

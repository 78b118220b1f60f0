/*
 * Immutable update-available event that carries a version code, update URL, title and message,
 * with value equality over all four fields.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class NewUpdateEvent extends MainViewEvent {

    public final int versionCode;
    public final String updateUrl;
    public final String title;
    public final String message;

    /**
     * The three strings are checked for null up front, which lets hashCode call their hashCode
     * without guards.
     */
    public NewUpdateEvent(int versionCode, String updateUrl, String title, String message) {
        Intrinsics.checkNotNullParameter(updateUrl, "updateUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.versionCode = versionCode;
        this.updateUrl = updateUrl;
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof NewUpdateEvent)) return false;

        NewUpdateEvent other = (NewUpdateEvent) obj;

        int otherVerCode = other.versionCode;
        // The cheap int comparison runs first; the strings are compared only when the version
        // codes match.
        if (this.versionCode != otherVerCode) return false;
        if (!Intrinsics.areEqual(this.updateUrl, other.updateUrl)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in int arithmetic that may wrap. For versionCode 2
        // and strings "a", "b" and "c" it gives 2, 159, 5027, then 155936.
        int result = versionCode;
        result = 31 * result + updateUrl.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + message.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NewUpdateEvent(versionCode=" + this.versionCode
                + ", updateUrl=" + this.updateUrl
                + ", title=" + this.title
                + ", message=" + this.message + ")";
    }

}

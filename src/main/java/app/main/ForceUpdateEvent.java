/*
 * Carries a version code, a store link, a title and a message for an update prompt, as a
 * MainViewEvent with value equality over all four fields.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateEvent extends MainViewEvent {
    public final int versionCode;
    public final String updateUrl;
    public final String title;
    public final String message;

    public ForceUpdateEvent(int versionCode, String updateUrl, String title, String message) {
        super();
        // The three strings are null-checked here, and the int needs no check, so hashCode can
        // call each string's hashCode directly.
        Intrinsics.checkNotNullParameter(updateUrl, "updateUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.versionCode = versionCode;
        this.updateUrl = updateUrl;
        this.title = title;
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceUpdateEvent)) {
            return false;
        }
        ForceUpdateEvent forceUpdateEvent = (ForceUpdateEvent) obj;
        // The int is compared first, since it is the cheapest check.
        if (this.versionCode != forceUpdateEvent.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateUrl, forceUpdateEvent.updateUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, forceUpdateEvent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, forceUpdateEvent.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in order with multiplier 31: ((versionCode·31 + url)·31 + title)·31 +
        // message. For example, versionCode 2 with every string hash 0 gives 2·31·31·31 = 59582.
        return this.message.hashCode() + ((((this.versionCode * 31) + this.updateUrl.hashCode()) * 31) + this.title.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ForceUpdateEvent(versionCode=");
        sb.append(this.versionCode);
        sb.append(", updateUrl=");
        sb.append(this.updateUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        return sb.append(this.message).append(")").toString();
    }
}

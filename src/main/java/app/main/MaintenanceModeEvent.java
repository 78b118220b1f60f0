/*
 * Holds a non-null title and message as a MainViewEvent. equals compares both strings, and
 * hashCode folds them as message + 31 × title, so equal events hash alike.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceModeEvent extends MainViewEvent {
    public final String title;
    public final String message;

    public MaintenanceModeEvent(String title, String message) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        // Null text is rejected at construction, so the event can always be printed and hashed.
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceModeEvent)) {
            return false;
        }
        MaintenanceModeEvent maintenanceModeEvent = (MaintenanceModeEvent) obj;
        if (!Intrinsics.areEqual(this.title, maintenanceModeEvent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, maintenanceModeEvent.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, a title hash of 1 and a message hash of 2 give 2 + 31 = 33.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MaintenanceModeEvent(title=");
        sb.append(this.title);
        sb.append(", message=");
        return sb.append(this.message).append(")").toString();
    }
}

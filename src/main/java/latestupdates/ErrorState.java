/*
 * Error event whose title is always the literal "Error" and whose message comes from the caller.
 * Since the title is fixed, two instances are equal exactly when their messages are equal.
 */
package latestupdates;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends LatestUpdatesEvent {
    public final String title;
    public final String message;

    public ErrorState(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "message");
        this.title = "Error";
        this.message = str;
    }

    @Override
    public final String toString() {
        // The printed type name is "Error", not the class name, so log output reads
        // Error(title=..., message=...).
        return "Error(title=" + this.title + ", message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.title, errorState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return true;
    }
}

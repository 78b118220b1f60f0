/*
 * UI state carrying a non-null app error; two states are equal when their errors are equal, and
 * the hash and string come from the error alone.
 */
package app.biometric;

import app.error.AppException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends UiState {
    public final AppException error;

    public ErrorState(AppException error) {
        // Null is rejected at construction, so hashCode can call error.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.error, errorState.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}

/*
 * Immutable value holder for one activity result: request code, result code and the returned
 * Intent. equals compares all three fields, using Objects.equals for data so two null Intents
 * count as equal, and hashCode folds the same fields so equal objects always hash alike.
 */
package app.login;

import android.content.Intent;

import java.util.Objects;

public final class ActivityResultParameters {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultParameters(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityResultParameters)) {
            return false;
        }
        ActivityResultParameters that = (ActivityResultParameters) other;

        if (requestCode != that.requestCode) {
            return false;
        }
        if (resultCode != that.resultCode) {
            return false;
        }
        if (!Objects.equals(data, that.data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = requestCode;
        result = 31 * result + resultCode;
        // A null Intent adds 0, so requestCode 1, resultCode 2 and null data give 31*(31*1+2)+0 =
        // 1023.
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ActivityResultParameters(requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data + ")";
    }
}

/*
 * Holds one CancellationSignal, created along with the holder, for CursorQueryHelper.query to pass
 * to rawQuery.
 */
package database;

import android.os.CancellationSignal;

public final class CancellationHolder {
    public final CancellationSignal cancellationSignal = new CancellationSignal();
}

/*
 * Runs raw SQL queries and attaches the holder's CancellationSignal when a holder is given, so the
 * query can be cancelled; a null holder uses the plain rawQuery.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.compat.BasicApiCompatibility;

public final class CursorQueryHelper extends BasicApiCompatibility {
    public final Cursor query(SQLiteDatabase db, String query, String[] args, CancellationHolder cancellationHolder) {
        if (cancellationHolder == null) {
            return db.rawQuery(query, args);
        }
        // rawQuery with a signal throws OperationCanceledException if the signal is cancelled
        // while the query runs.
        return db.rawQuery(query, args, cancellationHolder.cancellationSignal);
    }

    public CursorQueryHelper(int i) {
        super();
    }
}

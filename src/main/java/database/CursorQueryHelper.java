package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dp.d_2;

public final class CursorQueryHelper extends d_2 {
    public final Cursor query(SQLiteDatabase db, String query, String[] args, CancellationHolder cancellationHolder) {
        // A null holder runs the query with no means of cancelling it.
        if (cancellationHolder == null) {
            return db.rawQuery(query, args);
        }
        return db.rawQuery(query, args, cancellationHolder.cancellationSignal);
    }

    public CursorQueryHelper(int i) {
        super(i);
    }
}

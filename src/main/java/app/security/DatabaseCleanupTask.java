/*
 * Runnable that calls one of two static DatabaseHandler methods on the stored handler, chosen by
 * the index given at construction.
 */
package app.security;

import com.vkey.android.internal.vguard.cache.DatabaseHandler;

public final class DatabaseCleanupTask implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        // Index 0 calls c. Any other value, not only 1, calls a.
        switch (this.index) {
            case 0:
                DatabaseHandler.c(this.handler);
                return;
            default:
                DatabaseHandler.a(this.handler);
                return;
        }
    }

    public DatabaseCleanupTask(DatabaseHandler handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    public final DatabaseHandler handler;
    public final int index;
}

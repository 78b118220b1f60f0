package flags;

import android.util.SparseBooleanArray;

/**
 * The set of int flags marked on a PaymentSheetController (type 5) before acquireSnapshot froze
 * it.
 */
public final class FrozenFlags {
    public final SparseBooleanArray flags;

    public FrozenFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }
}

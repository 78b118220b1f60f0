package vkey.android.vos;

import android.os.Binder;
import android.os.IInterface;

/**
 * Stand-in for V-Key's IMgService binder interface (security SDK, not served): only the members
 * that MgService uses. Its check is native in MgService, whose library is not here.
 */
public interface IMgService extends IInterface {

    int mCheck(int value);

    abstract class Stub extends Binder implements IMgService {
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}

/*
 * Android Service whose binder and check method live in a native library loaded when the class
 * initialises. decryptString rebuilds the library name from the static byte table, seeded with one
 * byte of that table. Each service instance creates one MgServiceStub, whose mCheck is native, and
 * onBind is native as well.
 */
package vkey.android.vos;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MgService extends Service {
    private static final byte[] encryptedBytes = {68, -77, 54, 118, 10, -1, 31, -24, 20, -12, 3, 14, -10, 48, -48};
    private static int salt = 226;
    private IBinder mBinder;

    public class MgServiceStub extends IMgService.Stub {
        private MgServiceStub() {
        }

        @Override
        public native int mCheck(int value);
    }

    static {
        byte seedByte = encryptedBytes[5];
        // If System.loadLibrary throws here, class initialisation fails and the service cannot be
        // created.
        System.loadLibrary(decryptString(seedByte + 1, seedByte, seedByte + 1).intern());
    }

    public MgService() {
        this.mBinder = null;
        this.mBinder = new MgServiceStub();
    }

    // Decodes a string from the encoded byte table.
    private static String decryptString(int seed, int offset, int lengthFactor) {
        int value = (seed * 3) + 118;
        byte[] data = encryptedBytes;
        int length = (lengthFactor * 4) + 12;
        int index = offset + 4;
        byte[] out = new byte[length];
        int position;
        if (data == null) {
            value = index + -length + 3;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            index++;
            if (next == length) {
                return new String(out, 0);
            }
            byte current = data[index];
            position = next;
            value = value + -current + 3;
        }
    }

    public native IBinder onBind(Intent intent);
}

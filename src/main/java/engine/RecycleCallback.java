package engine;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * The main-looper handler's callback behind PaymentSheetController.runOrPost: message 1 carries a
 * resource whose recycling was deferred, and recycles it. type is the merged-class id (0).
 */
public final class RecycleCallback implements Handler.Callback {
    public final int type;

    public RecycleCallback(int type) {
        this.type = type;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource<?>) message.obj).recycle();
            return true;
        }
        return false;
    }
}

/* Stand-in: a library internal that R8 merged into app.router.RouterReceiver; no package serves it under this name. Only the members RouterReceiver touches. */
package app.events;

import android.os.Handler;

/** Posts itself to its handler when its broadcast comes; does nothing when it runs. */
public class HandlerOwner implements Runnable {
    public final Handler handler;

    public HandlerOwner(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}

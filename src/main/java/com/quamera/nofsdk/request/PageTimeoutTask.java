/*
 * Runs the periodic page-load timeout check for RegistrationWebViewClient. The Timer thread only
 * posts to the main thread, where the WebView progress is read. If the page is still below 100
 * percent, the check stops the activity's timer, closes the loading dialog and ends registration
 * with "9979".
 */
package com.quamera.nofsdk.request;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.quamera.nofsdk.pin.Logger;

import java.util.TimerTask;

public final class PageTimeoutTask extends TimerTask {

    public final RegistrationWebViewClient client;
    public final WebView view;

    public PageTimeoutTask(RegistrationWebViewClient client, WebView view) {
        this.client = client;
        this.view = view;
    }

    @Override
    public final void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        // WebView must be touched on the main thread, so the check is posted there instead of
        // running on the Timer thread.
        handler.post(() -> checkPageTimeout(view));
    }

    private void checkPageTimeout(WebView view) {
        // Progress is 0 to 100. At 100 nothing happens and the timer keeps firing until
        // onPageFinished or a later page start cancels it.
        if (view.getProgress() < 100) {
            Logger.log(NofRegistrationWebViewActivity.TAG, "Page Time out");
            client.activity.timer.cancel();
            client.activity.timer.purge();
            if (client.activity.loadingDialog != null && client.activity.loadingDialog.isShowing()) {
                client.activity.loadingDialog.dismiss();
            }
            client.activity.onRegistrationError("9979");
        }
    }
}

/*
 * Controls navigation and loading in the registration WebView. Each page start shows a fresh
 * loading dialog and restarts a PageTimeoutTask on the activity's shared timer. Each page finish
 * cancels that timer and closes the dialog. Links other than "resend" are handed to outside apps,
 * and any SSL error cancels the load.
 */
package com.quamera.nofsdk.request;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quamera.nofsdk.pin.DebugLogger;
import com.quamera.nofsdk.pin.Logger;
import com.quamera.nofsdk.pin.ProgressDialogHelper;

import java.util.Timer;

public final class RegistrationWebViewClient extends WebViewClient {
    public final NofRegistrationWebViewActivity activity;

    public RegistrationWebViewClient(NofRegistrationWebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.log(NofRegistrationWebViewActivity.TAG, "ShouldOverrideUrlLoading: " + url);

        // Any URL without "resend" in it is opened by whatever app handles ACTION_VIEW, and true
        // keeps it out of this WebView. If no app can handle it, the URL is only logged. URLs
        // containing "resend" get the default handling.
        if (!url.contains("resend")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.log(NofRegistrationWebViewActivity.TAG, "No activity to handle URL: " + url);
            }
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        DebugLogger.log("onLoadResource: ", url, NofRegistrationWebViewActivity.TAG);
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        DebugLogger.log("Page Finished: ", url, NofRegistrationWebViewActivity.TAG);
        if (activity.timer != null) {
            activity.timer.cancel();
            activity.timer.purge();
        }

        try {
            // Waits 500 ms on the calling thread before closing the dialog. An interruption skips
            // the rest of the wait and carries on.
            Thread.sleep(500);
        } catch (InterruptedException e) {
        }

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        DebugLogger.log("Page started: ", url, NofRegistrationWebViewActivity.TAG);

        // A destroyed activity ends the flow with "9979" and schedules no timeout.
        if(activity.isDestroyed()){
            activity.onRegistrationError("9979");
            return;
        }

        if (!activity.isFinishing()) {
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
            // Any dialog still showing is replaced, so at most one loading dialog is referenced
            // through activity.loadingDialog.
            activity.loadingDialog = ProgressDialogHelper.show(activity, activity);
        }

        super.onPageStarted(view, url, favicon);
        // Cancelling the previous timer restarts the window on every page start. For example, a
        // page starting at 0 s is first checked at 30 s, then at 31 s, 32 s and so on, until
        // onPageFinished cancels the timer.
        if (activity.timer != null) {
            activity.timer.cancel();
        }
        activity.timer = new Timer();
        PageTimeoutTask pageTimeoutTask = new PageTimeoutTask(this, view);
        // first timeout check after 30 seconds, then every second
        activity.timer.schedule(pageTimeoutTask, 30000, 1000);
    }

    @Override
    public void onReceivedError(WebView view, int code, String description, String failingUrl) {
        // Network and HTTP errors are only logged and left to default handling; they do not end
        // the flow by themselves.
        Logger.log(NofRegistrationWebViewActivity.TAG, "Error on URL: " + failingUrl + ", Description: " + description + ", Code: " + code);
        super.onReceivedError(view, code, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Logger.log(NofRegistrationWebViewActivity.TAG, "Http Error occurred in url: " + request.getUrl() + ", Description: " + errorResponse.getReasonPhrase() + ", Code: " + errorResponse.getStatusCode());
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Logger.log(NofRegistrationWebViewActivity.TAG, "SSL Error: " + error.toString());

        // Any SSL error cancels the load, so the page is never shown over that connection.
        handler.cancel();
    }
}

package com.quamera.nofsdk.request;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.quamera.nofsdk.pin.Logger;

/**
 * Stand-in for the NETS SDK's chrome client of the registration page, which the first commit
 * lacks: the page's console messages go to the SDK's log.
 */
public final class RegistrationWebChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        Logger.log(NofRegistrationWebViewActivity.TAG, "Console: " + message.message());
        return true;
    }
}

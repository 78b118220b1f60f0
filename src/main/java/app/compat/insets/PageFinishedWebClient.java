/*
 * Receives WebView page-finished callbacks and only forwards them to the default WebViewClient
 * handling.
 */
package app.compat.insets;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageFinishedWebClient extends WebViewClient {
    
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        
    }
}

/*
 * Holds a LinearLayout root, a ToolbarBinding header and a WebView, all stored as passed. getRoot
 * returns the LinearLayout, and the WebView is reached through its public field.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding header;

  public final WebView webview;

  // The trailing layout number is accepted but not kept.
  public WebViewBinding(LinearLayout rootView, ToolbarBinding header, WebView webview,
      int variant) {
    this.rootView = rootView;
    this.header = header;
    this.webview = webview;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }
}

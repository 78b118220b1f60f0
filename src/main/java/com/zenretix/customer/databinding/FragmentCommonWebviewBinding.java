/*
 * Inflates the common web view screen without a parent and returns a binding only when both the
 * toolbar and the web view are found; otherwise it throws. The toolbar's view is wrapped by
 * ToolbarBinding.bindToolbar, and the private constructor leaves inflate as the only entry.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_common_webview.xml: the toolbar over a web view. */
public final class FragmentCommonWebviewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    private FragmentCommonWebviewBinding(LinearLayout root, ToolbarBinding toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static FragmentCommonWebviewBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_common_webview, null, false);
        // Reports the toolbar ID unless the toolbar was found and the web view was not.
        int missingId = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbarView != null) {
            missingId = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
            if (webView != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new FragmentCommonWebviewBinding((LinearLayout) view, ToolbarBinding.bindToolbar(toolbarView), webView);
            }
        }
        // The message ends with the missing view's resource name as getResourceName gives it, for
        // example ending in id/webView when only the web view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

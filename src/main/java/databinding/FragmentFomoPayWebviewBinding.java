/*
 * Inflates the FOMO Pay layout, whose root is itself the WebView, and exposes that one view under
 * both root and webView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/fragment_fomo_pay_webview.xml: the FOMO Pay page. */
public final class FragmentFomoPayWebviewBinding implements ViewBinding {
    public final WebView root;
    public final WebView webView;

    private FragmentFomoPayWebviewBinding(WebView view) {
        root = view;
        webView = view;
    }

    public static FragmentFomoPayWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so parent supplies the layout params; the
        // view is added to it only when attachToParent is true.
        View view = inflater.inflate(com.zenretix.customer.R.layout.fragment_fomo_pay_webview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentFomoPayWebviewBinding((WebView) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

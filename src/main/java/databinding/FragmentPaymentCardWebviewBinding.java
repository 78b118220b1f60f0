/*
 * Binds a layout of a toolbar over a WebView, both looked up once in the constructor. Neither
 * lookup is checked: findChildViewById returns null for an absent id, and that null reaches
 * bindToolbar or is stored as webView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

/** View binding of res/layout/fragment_payment_card_webview.xml: the card's 3-D Secure page under the toolbar. */
public final class FragmentPaymentCardWebviewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    private FragmentPaymentCardWebviewBinding(LinearLayout view) {
        root = view;
        toolbar = ToolbarBinding.bindToolbar(ViewBindings.findChildViewById(view, com.zenretix.customer.R.id.toolbar));
        webView = ViewBindings.findChildViewById(view, com.zenretix.customer.R.id.webView);
    }

    public static FragmentPaymentCardWebviewBinding inflate(LayoutInflater inflater) {
        // The cast requires a LinearLayout at the layout's root; R is written out in full because
        // it is not imported.
        return new FragmentPaymentCardWebviewBinding((LinearLayout) inflater.inflate(com.zenretix.customer.R.layout.fragment_payment_card_webview, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

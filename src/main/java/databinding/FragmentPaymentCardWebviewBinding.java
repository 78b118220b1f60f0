package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.binding.ToolbarBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_payment_card_webview.xml: a card's 3-D Secure page. */
public final class FragmentPaymentCardWebviewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    private FragmentPaymentCardWebviewBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = ToolbarBinding.bindToolbar(root.findViewById(R.id.toolbar));
        this.webView = root.findViewById(R.id.webView);
    }

    public static FragmentPaymentCardWebviewBinding inflate(LayoutInflater inflater) {
        return new FragmentPaymentCardWebviewBinding((LinearLayout) inflater.inflate(R.layout.fragment_payment_card_webview, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Binds the pay-now layout: inflate builds the tree without a parent, then the constructor fills
 * each field through find, which throws NullPointerException naming the missing id. The toolbar is
 * bound separately through ToolbarBinding from the view under R.id.toolbar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_pay_now.xml: the PayNow QR code, its deadline and countdown. */
public final class FragmentPayNowBinding implements ViewBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final TextView tvPrice;
    public final TextView tvMakePaymentTime;
    public final TextView tvCount;
    public final ImageView ivQRCode;
    public final TextView btnSaveQrCode;
    public final TextView tvQrCodeWarning;
    public final TextView tvNote;
    public final TextView tvNote2;

    /**
     * Fields are set top to bottom; the first missing id ends construction, so later ids are never
     * looked up.
     */
    private FragmentPayNowBinding(View view) {
        root = view;
        toolbar = ToolbarBinding.bindToolbar(find(view, R.id.toolbar));
        tvPrice = find(view, R.id.tvPrice);
        tvMakePaymentTime = find(view, R.id.tvMakePaymentTime);
        tvCount = find(view, R.id.tvCount);
        ivQRCode = find(view, R.id.ivQRCode);
        btnSaveQrCode = find(view, R.id.btnSaveQrCode);
        tvQrCodeWarning = find(view, R.id.tvQrCodeWarning);
        tvNote = find(view, R.id.tvNote);
        tvNote2 = find(view, R.id.tvNote2);
    }

    private static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    public static FragmentPayNowBinding inflate(LayoutInflater inflater) {
        // Null parent and false: the root stays unattached.
        return new FragmentPayNowBinding(inflater.inflate(R.layout.fragment_pay_now, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Wraps an already inflated OTP layout: bind casts the given view and the constructor looks up
 * each field with findViewById, leaving null any field whose id is missing. Several fields have
 * names other than their ids, such as otpInput for etOtp and lockIcon for ivLock, so search the
 * layout by id, not by field name. The nested Toolbar reads its title and back button from the
 * same root.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_otp_verify.xml (OtpFragment). */
public final class OtpVerifyBinding implements ViewBinding {
    /** The included toolbar: its title and back button. */
    public static final class Toolbar {
        public final TextView header;
        public final ImageView backButton;

        /**
         * root is the whole screen, not the toolbar include, so tvToolbarTitle and ivBack are
         * searched across the entire layout.
         */
        Toolbar(View root) {
            header = root.findViewById(R.id.tvToolbarTitle);
            backButton = root.findViewById(R.id.ivBack);
        }
    }

    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final EditText otpInput;
    public final View otpInputContainer;
    public final ImageView lockIcon;
    public final TextView tvErrorMessage;
    public final TextView tvOtpRecipient;
    public final TextView tvSendOtpVia;

    private OtpVerifyBinding(ConstraintLayout root) {
        this.root = root;
        toolbar = new Toolbar(root);
        otpInput = root.findViewById(R.id.etOtp);
        otpInputContainer = root.findViewById(R.id.lyOtpInput);
        lockIcon = root.findViewById(R.id.ivLock);
        tvErrorMessage = root.findViewById(R.id.tvErrorMessage);
        tvOtpRecipient = root.findViewById(R.id.tvOtpRecipient);
        tvSendOtpVia = root.findViewById(R.id.tvSendOtpVia);
    }

    public static OtpVerifyBinding bind(View view) {
        // The view must be a ConstraintLayout; any other type throws ClassCastException before a
        // single lookup.
        return new OtpVerifyBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Binds the login layout: inflate builds the view tree, then the constructor looks up each field
 * once with plain findViewById. No lookup is checked, so a field whose id is absent from the
 * inflated layout stays null and only fails when a caller uses it. getRoot hands back the inflated
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_login.xml (LoginFragment). */
public final class FragmentLoginBinding implements ViewBinding {
    public final View root;
    public final EditText etMobile;
    public final ConstraintLayout lyInputContainer;
    public final View lottieAnimation;
    public final LinearLayout lyBottomOtherLogin;
    public final Spinner spCountryCode;
    public final ImageView ivNext;
    public final ImageView ivFbLogin;
    public final ImageView ivGoogleLogin;
    public final ImageView ivAppleLogin;
    public final LinearLayout llBiometric;
    public final TextView tvChangedYourMobileNumber;

    /**
     * Every field is read from this root in one pass; nothing is looked up again later, so views
     * replaced after binding are not seen here.
     */
    private FragmentLoginBinding(View root) {
        this.root = root;
        etMobile = root.findViewById(R.id.etMobile);
        lyInputContainer = root.findViewById(R.id.lyInputContainer);
        lottieAnimation = root.findViewById(R.id.lottieAnimation);
        lyBottomOtherLogin = root.findViewById(R.id.lyBottomOtherLogin);
        spCountryCode = root.findViewById(R.id.spCountryCode);
        ivNext = root.findViewById(R.id.ivNext);
        ivFbLogin = root.findViewById(R.id.ivFbLogin);
        ivGoogleLogin = root.findViewById(R.id.ivGoogleLogin);
        ivAppleLogin = root.findViewById(R.id.ivAppleLogin);
        llBiometric = root.findViewById(R.id.llBiometric);
        tvChangedYourMobileNumber = root.findViewById(R.id.tvChangedYourMobileNumber);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing parent lets the root's layout params be generated from it, while false keeps the
        // inflater from attaching; attaching is done below only when asked.
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        // A null parent with attach true skips attaching rather than failing; the binding is still
        // built.
        if (attach && parent != null) {
            parent.addView(view);
        }
        return new FragmentLoginBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

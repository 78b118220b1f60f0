/*
 * Tells ChangeMobileFragment.onInputChanged about each finished edit of a text field; the kind
 * given at construction picks a branch, and every branch, whether 0, 1 or any other value, makes
 * that same call.
 */
package app.login.changemobile;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenretix.customer.feature.login.change_mobile.ChangeMobileFragment;

public final class PhoneTextWatcher implements TextWatcher {
    public final int kind;
    public final ChangeMobileFragment fragment;

    public PhoneTextWatcher(ChangeMobileFragment changeMobileFragment, int i) {
        this.kind = i;
        this.fragment = changeMobileFragment;
    }

    /**
     * The before and on-change callbacks stay empty, so the fragment is notified only once the
     * Editable already holds the new text.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int i = this.kind;
        ChangeMobileFragment changeMobileFragment = this.fragment;
        if (i == 0) {
            ChangeMobileFragment.onInputChanged(changeMobileFragment);
        } else if (i == 1) {
            ChangeMobileFragment.onInputChanged(changeMobileFragment);
        } else {
            ChangeMobileFragment.onInputChanged(changeMobileFragment);
        }
    }
}

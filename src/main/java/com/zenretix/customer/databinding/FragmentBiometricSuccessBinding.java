/*
 * Wraps an inflated biometric success screen and its one button, found by plain findViewById, so a
 * missing btnStart leaves button null.
 */
package com.zenretix.customer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_biometric_success.xml (BiometricSuccessFragment). */
public final class FragmentBiometricSuccessBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;

    private FragmentBiometricSuccessBinding(ConstraintLayout root) {
        this.root = root;
        button = root.findViewById(R.id.btnStart);
    }

    public static FragmentBiometricSuccessBinding bind(View view) {
        // Throws ClassCastException unless the root is a ConstraintLayout.
        return new FragmentBiometricSuccessBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

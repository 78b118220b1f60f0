/*
 * Wraps an inflated biometric setup screen: bind casts the root, and the constructor looks up its
 * two buttons with plain findViewById, so a missing ID leaves a field null.
 */
package com.zenretix.customer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_biometric_setup.xml (BiometricSetupFragment). */
public final class FragmentBiometricSetupBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** Set up biometric login. */
    public final MaterialButton positiveButton;
    /** Later. */
    public final MaterialButton negativeButton;

    private FragmentBiometricSetupBinding(ConstraintLayout root) {
        this.root = root;
        positiveButton = root.findViewById(R.id.btnSetup);
        negativeButton = root.findViewById(R.id.btnLater);
    }

    public static FragmentBiometricSetupBinding bind(View view) {
        // The root must be a ConstraintLayout or the cast throws ClassCastException.
        return new FragmentBiometricSetupBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package app.editprofile;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ProfileBinding2;
import app.ui.animation.ViewUtilsKt;

import com.zenretix.customer.feature.account.editprofile.EditProfileFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One watcher per input field. Option picks the container whose border is refreshed: 0 is row1, 1
 * is row3, 2 is row4, and any other value is the email layout.
 */
public final class InputTextWatcher implements TextWatcher {

    public final int option;
    public final ProfileBinding2 binding;
    public final EditProfileFragment fragment;

    public InputTextWatcher(int option, ProfileBinding2 binding, EditProfileFragment fragment) {
        this.option = option;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int option = this.option;
        EditProfileFragment fragment = this.fragment;
        ProfileBinding2 binding = this.binding;
        switch (option) {
            case 0:
                ConstraintLayout lyInputContainer = (ConstraintLayout) binding.row1.fifthView;
                Intrinsics.j(lyInputContainer, "lyInputContainer");
                ViewUtilsKt.applyInputBorder(lyInputContainer);
                // After every edit the action button is recomputed from validateInputs, so it
                // follows the current validity of all fields, not just this one.
                binding.toolbar.actionButton.setEnabled(fragment.validateInputs());
                break;
            case 1:
                ConstraintLayout lyInputContainer2 = (ConstraintLayout) binding.row3.fifthView;
                Intrinsics.j(lyInputContainer2, "lyInputContainer");
                ViewUtilsKt.applyInputBorder(lyInputContainer2);
                binding.toolbar.actionButton.setEnabled(fragment.validateInputs());
                break;
            case 2:
                ConstraintLayout lyInputContainer3 = (ConstraintLayout) binding.row4.fifthView;
                Intrinsics.j(lyInputContainer3, "lyInputContainer");
                ViewUtilsKt.applyInputBorder(lyInputContainer3);
                binding.toolbar.actionButton.setEnabled(fragment.validateInputs());
                break;
            default:
                LinearLayout lyEmailAddress = binding.content;
                Intrinsics.j(lyEmailAddress, "lyEmailAddress");
                ViewUtilsKt.applyInputBorder(lyEmailAddress);
                binding.toolbar.actionButton.setEnabled(fragment.validateInputs());
                break;
        }
    }

    /**
     * Only afterTextChanged does work; this hook and onTextChanged are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

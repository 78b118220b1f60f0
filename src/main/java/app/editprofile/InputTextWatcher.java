/*
 * Reacts to edits in one text field of the edit-profile form. After each change it re-applies the
 * input border to that field's container. It then enables the toolbar's save label only while the
 * fragment's validateInputs passes. The option given at construction picks the container: 0, 1 and
 * 2 map to rows 1, 3 and 4, and any other value maps to the email-address layout. The
 * before-change and on-change hooks do nothing, so all work happens once the edit is complete.
 */
package app.editprofile;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenretix.customer.databinding.FragmentEditProfileBinding;
import extensions.ViewExtensionsKt;

import com.zenretix.customer.feature.account.editprofile.EditProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InputTextWatcher implements TextWatcher {

    public final int option;
    public final FragmentEditProfileBinding binding;
    public final EditProfileFragment fragment;

    public InputTextWatcher(int option, FragmentEditProfileBinding binding, EditProfileFragment fragment) {
        this.option = option;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int option = this.option;
        EditProfileFragment fragment = this.fragment;
        FragmentEditProfileBinding binding = this.binding;
        switch (option) {
            case 0:
                ConstraintLayout lyInputContainer = (ConstraintLayout) binding.row1.lyInputContainer;
                // checkNotNullExpressionValue throws a NullPointerException naming the container
                // if that binding field is null, before any border is applied.
                Intrinsics.checkNotNullExpressionValue(lyInputContainer, "lyInputContainer");
                ViewExtensionsKt.applyInputBorder(lyInputContainer);
                // The label's enabled state is recomputed from validateInputs on every edit, so it
                // always reflects the latest result, whichever field changed.
                binding.toolbar.labelText.setEnabled(fragment.validateInputs());
                break;
            case 1:
                ConstraintLayout lyInputContainer2 = (ConstraintLayout) binding.row3.lyInputContainer;
                Intrinsics.checkNotNullExpressionValue(lyInputContainer2, "lyInputContainer");
                ViewExtensionsKt.applyInputBorder(lyInputContainer2);
                binding.toolbar.labelText.setEnabled(fragment.validateInputs());
                break;
            case 2:
                ConstraintLayout lyInputContainer3 = (ConstraintLayout) binding.row4.lyInputContainer;
                Intrinsics.checkNotNullExpressionValue(lyInputContainer3, "lyInputContainer");
                ViewExtensionsKt.applyInputBorder(lyInputContainer3);
                binding.toolbar.labelText.setEnabled(fragment.validateInputs());
                break;
            // Any option other than 0, 1 or 2 lands here, including negative values.
            default:
                LinearLayout lyEmailAddress = (LinearLayout) binding.lyEmailAddress;
                Intrinsics.checkNotNullExpressionValue(lyEmailAddress, "lyEmailAddress");
                ViewExtensionsKt.applyInputBorder(lyEmailAddress);
                binding.toolbar.labelText.setEnabled(fragment.validateInputs());
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

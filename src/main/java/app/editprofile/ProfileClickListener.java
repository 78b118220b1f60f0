/*
 * Handles clicks on the edit-profile screen, with the option given at construction deciding the
 * action. Options 0 and 1 choose Male or Female. They store the choice in the fragment's
 * originalGender, show the matching tick, swap the backgrounds and alpha of the two gender views,
 * and enable the save label. Any other option is the save action. If validateInputs passes, it
 * builds an UpdateProfilePayload from the photo file and form fields and works out whether the
 * mobile number changed. It then passes that flag and the stored last four digits to an
 * IndexedCallback bound to the fragment and the payload.
 */
package app.editprofile;

import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import com.zenretix.customer.databinding.FragmentEditProfileBinding;
import lambdas.IndexedCallback;
import app.coroutine.PreferenceStorageImpl;
import app.ui.animation.ViewUtilsKt;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.account.editprofile.EditProfileFragment;
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import com.zenretix.domain.type.models.account.NofRegistrationResult;
import com.zenretix.domain.type.models.account.UpdateProfilePayload;
import com.zenretix.domain.type.models.auth.result.Profile;
import com.msa.dateedittext.DateEditText;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {

    public final int option;
    public final EditProfileFragment fragment;
    public final FragmentEditProfileBinding binding;

    public ProfileClickListener(int option, FragmentEditProfileBinding binding, EditProfileFragment fragment1) {
        this.option = option;
        this.fragment = fragment1;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        int option = this.option;
        FragmentEditProfileBinding binding = this.binding;
        EditProfileFragment fragment = this.fragment;
        switch (option) {
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // A form that fails validation ends the click here, with no payload built and no
                // callback run.
                if (fragment.validateInputs()) {
                    File photoFile = fragment.getViewModel().photoFile;
                    String row1Text = ((EditText) binding.row1.etText).getText().toString();
                    String dateFormatted = String.valueOf(((DateEditText) binding.header.dateInput).getText());
                    String row3Text = ((EditText) binding.row3.etText).getText().toString();
                    String row4Text = ((EditText) binding.row4.etText).getText().toString();
                    // Spaces are stripped from the row 4 text before it goes into the payload, so
                    // "12 34 56" is sent as "123456". The gender comes from originalGender as last
                    // set by options 0 and 1.
                    UpdateProfilePayload requestPayload = new UpdateProfilePayload(photoFile, row1Text, row3Text, dateFormatted, kotlin.text.StringsKt.replace(row4Text, " ", "", false), "65", fragment.originalGender, binding.nameInput.getText().toString());
                    EditProfileViewModel viewModel = fragment.getViewModel();
                    // The mobile used for the comparison is read back from the payload, not from a
                    // field.
                    String mobile = requestPayload.getMobile();
                    IndexedCallback onResult = new IndexedCallback(10, fragment, requestPayload);
                    Intrinsics.checkNotNullParameter(mobile, "mobile");
                    PreferenceStorageImpl storage = (PreferenceStorageImpl) viewModel.preferenceStorage;
                    // the mobile number only counts as changed once a registration result is stored
                    boolean mobileChanged = false;
                    if (storage.getNofRegistrationResult() != null) {
                        Profile profile = viewModel.profile;
                        // checkNotNull throws if a registration result exists while the view model
                        // holds no profile.
                        Intrinsics.checkNotNull(profile);
                        // areEqual is null-safe, so a null stored mobile against a non-null one
                        // also counts as changed.
                        if (!Intrinsics.areEqual(profile.getMobile(), mobile)) {
                            mobileChanged = true;
                        }
                    }
                    Boolean changed = mobileChanged;
                    NofRegistrationResult result = storage.getNofRegistrationResult();
                    String last4Digits;
                    if (result != null) {
                        last4Digits = result.getLast4Digits();
                    } else {
                        last4Digits = null;
                    }
                    // A missing registration result and a result without last four digits both
                    // reach the callback as an empty string; with no stored result the call is
                    // (false, "").
                    onResult.invoke(changed, last4Digits != null ? last4Digits : "");
                    return;
                }
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                fragment.originalGender = "Male";
                // setVisibility(0) is View.VISIBLE; the other tick is hidden through hideView.
                binding.row2.ivMaleSelected.setVisibility(0);
                ViewUtilsKt.hideView(binding.row2.ivFemaleSelected);
                // Choosing Male gives fourthView the unselected background at half opacity and
                // fifthView the selected one at full opacity; the Female branch does the reverse.
                binding.row2.fourthView.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_gender_unselected));
                binding.row2.fifthView.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_gender_selected));
                binding.row2.fourthView.setAlpha(0.5f);
                binding.row2.fifthView.setAlpha(1.0f);
                // The label is enabled directly here, without validateInputs, while the save
                // branch still checks validateInputs before building a payload.
                binding.toolbar.labelText.setEnabled(true);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                fragment.originalGender = "Female";
                ViewUtilsKt.hideView(binding.row2.ivMaleSelected);
                binding.row2.ivFemaleSelected.setVisibility(0);
                binding.row2.fourthView.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_gender_selected));
                binding.row2.fifthView.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_gender_unselected));
                binding.row2.fourthView.setAlpha(1.0f);
                binding.row2.fifthView.setAlpha(0.5f);
                binding.toolbar.labelText.setEnabled(true);
                return;
            }
        }
    }
}

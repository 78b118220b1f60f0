/*
 * Submit handler for the new user form that gathers the entered fields into a registration payload
 * and launches the matching registration routine in the view model's scope. The fragment's social
 * view model decides the path: social sign-ups build a RegisterSocialPayload with the social type
 * and identifier, and all others a RegisterEmailPayload. Both paths apply the same e-mail gate,
 * and a non-blank e-mail also emits an EmailValidation state so the form can show the result.
 */
package app.register;

import android.widget.EditText;

import com.zenretix.customer.feature.register.NewUserFragment;
import com.zenretix.customer.feature.register.NewUserViewModel;
import com.zenretix.domain.type.models.auth.register.RegisterEmailPayload;
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;
import com.msa.dateedittext.DateEditText;

import com.zenretix.customer.databinding.FragmentNewUserBinding;

import app.ui2.DebouncedClickListener;

import app.validation.EmailValidator;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitAction extends DebouncedClickListener {
    public final FragmentNewUserBinding binding;
    public final NewUserFragment fragment;

    public SubmitAction(FragmentNewUserBinding checkoutFormBinding, NewUserFragment newUserFragment) {
        this.binding = checkoutFormBinding;
        this.fragment = newUserFragment;
    }

    @Override // app.ui2.DebouncedClickListener
    public final void onDebouncedClick() {
        String str;
        String str2;
        FragmentNewUserBinding checkoutFormBinding = this.binding;
        // Disabled first so repeated clicks can't start another registration. Nothing in this
        // method turns it back on, including when a rejected e-mail skips the launch.
        checkoutFormBinding.button.setEnabled(false);
        NewUserFragment newUserFragment = this.fragment;
        if (newUserFragment.getSocialViewModel().isSocial()) {
            NewUserViewModel viewModel = newUserFragment.getViewModel();
            String obj = ((EditText) checkoutFormBinding.layoutFirstName.etText).getText().toString();
            String obj2 = ((EditText) checkoutFormBinding.layoutLastName.etText).getText().toString();
            // String.valueOf turns a null date text into the string "null" instead of failing.
            String valueOf = String.valueOf(((DateEditText) checkoutFormBinding.layoutDob.dateInput).getText());
            String str3 = newUserFragment.getGender();
            // A missing gender is sent as an empty string, not null.
            if (str3 == null) {
                str3 = "";
            }
            String obj3 = ((EditText) checkoutFormBinding.layoutEmail.etText).getText().toString();
            String mobileNumber = newUserFragment.getSocialViewModel().getMobileNumber();
            String countryCode = newUserFragment.getSocialViewModel().getCountryCode();
            // Social type and identifier come from the payload held by the social view model. If
            // the payload or either field is null, an empty string is sent.
            RegisterSocialPayload socialPayload = newUserFragment.getSocialViewModel().getSocialPayload();
            if (socialPayload != null) {
                str = socialPayload.getSocialType();
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            RegisterSocialPayload socialPayload2 = newUserFragment.getSocialViewModel().getSocialPayload();
            if (socialPayload2 != null) {
                str2 = socialPayload2.getSocialIdentifier();
            } else {
                str2 = null;
            }
            if (str2 == null) {
                str2 = "";
            }
            RegisterSocialPayload registerSocialPayload = new RegisterSocialPayload(obj, obj2, valueOf, str3, obj3, mobileNumber, countryCode, str, str2);
            // Registration goes ahead when the e-mail is left blank or is valid
            if (StringsKt.isBlank(registerSocialPayload.getEmail()) || (!StringsKt.isBlank(registerSocialPayload.getEmail()) && EmailValidator.isValid(registerSocialPayload.getEmail()))) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RegisterSocialRoutine(viewModel, registerSocialPayload).execute(continuation));
            }
            // launch has already been called by this point, so a valid e-mail is reported as
            // EmailValidation(true) after the routine is scheduled.
            if (!StringsKt.isBlank(registerSocialPayload.getEmail())) {
                viewModel.emit(new EmailValidation(EmailValidator.isValid(registerSocialPayload.getEmail())));
                return;
            }
            return;
        }
        // Non-social path: the same fields and e-mail gate, but with no social type or identifier.
        // The mobile number and country code still come from the social view model.
        NewUserViewModel viewModel2 = newUserFragment.getViewModel();
        String obj4 = ((EditText) checkoutFormBinding.layoutFirstName.etText).getText().toString();
        String obj5 = ((EditText) checkoutFormBinding.layoutLastName.etText).getText().toString();
        String valueOf2 = String.valueOf(((DateEditText) checkoutFormBinding.layoutDob.dateInput).getText());
        String str4 = newUserFragment.getGender();
        String str5 = str4 == null ? "" : str4;
        String obj6 = ((EditText) checkoutFormBinding.layoutEmail.etText).getText().toString();
        String mobileNumber2 = newUserFragment.getSocialViewModel().getMobileNumber();
        String countryCode2 = newUserFragment.getSocialViewModel().getCountryCode();
        RegisterEmailPayload registerEmailPayload = new RegisterEmailPayload(obj4, obj5, valueOf2, str5, obj6, mobileNumber2, countryCode2);
        if (StringsKt.isBlank(registerEmailPayload.getEmail()) || (!StringsKt.isBlank(registerEmailPayload.getEmail()) && EmailValidator.isValid(registerEmailPayload.getEmail()))) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RegisterEmailRoutine(viewModel2, registerEmailPayload).execute(continuation));
        }
        // The validation result is emitted only for a non-blank e-mail, after any launch above.
        if (!StringsKt.isBlank(registerEmailPayload.getEmail())) {
            viewModel2.emit(new EmailValidation(EmailValidator.isValid(registerEmailPayload.getEmail())));
        }
    }
}

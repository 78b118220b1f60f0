/*
 * Click handler shared by buttons on the social-login-with-mobile screen, with type choosing the
 * action. Type 0 reads the chosen country code and the typed phone number from the fragment and
 * starts an OTP send in the view model's coroutine scope. Every other type pops the navigation
 * back stack.
 */
package app.login.social;

import android.view.View;

import app.binding.StepResult;

import builders.BuildersKt;

import com.zenretix.customer.feature.login.socialLoginWithMobile.SocialLoginWithMobileFragment;
import com.zenretix.customer.feature.login.socialLoginWithMobile.SocialLoginWithMobileViewModel;
import com.zenretix.customer.models.CountryCode;

import jetpack.JetpackKt;

import kotlin.jvm.internal.Intrinsics;

import text.StringsKt;

public final class SocialLoginClickListener implements View.OnClickListener {
    public final SocialLoginWithMobileFragment fragment;
    public final int type;
    
    public SocialLoginClickListener(SocialLoginWithMobileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View it) {
        // Type is fixed at construction; 1 and any unlisted value both go back one screen.
        final int type = this.type;
        final SocialLoginWithMobileFragment fragment = this.fragment;
        switch (type) {
            default: {
                final int initial_VALUE = SocialLoginWithMobileFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                JetpackKt.findNavController(fragment).popBackStack();
                break;
            }
            case 1: {
                final int initial_VALUE2 = SocialLoginWithMobileFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                JetpackKt.findNavController(fragment).popBackStack();
                break;
            }
            case 0: {
                final int initial_VALUE3 = SocialLoginWithMobileFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final SocialLoginWithMobileViewModel socialLoginWithMobileViewModel = (SocialLoginWithMobileViewModel) fragment.viewModelDelegate.getValue();
                final CountryCode selectedCountryCode = fragment.selectedCountryCode;
                if (selectedCountryCode != null) {
                    final String phoneCode = selectedCountryCode.getPhoneCode();
                    final StepResult binding = fragment.binding;
                    // binding must still be set, so this works only while the fragment's view
                    // exists; otherwise checkNotNull throws.
                    Intrinsics.checkNotNull(binding);
                    // Only spaces are stripped before sending, so "98 765 4321" becomes
                    // "987654321"; other separators are kept.
                    final String replace = StringsKt.replace(binding.phoneNumberInput.getText().toString(), " ", "", false);
                    Intrinsics.checkNotNullParameter(phoneCode, "countryCode");
                    // SendOtpCoroutine gets the cleaned number and the country's phone code; the
                    // trailing mask 3 makes launch use its default context and start mode for the
                    // null and 0 passed.
                    BuildersKt.launch$default(JetpackKt.getViewModelScope(socialLoginWithMobileViewModel), null, 0, (scope, continuation) -> new SendOtpCoroutine(socialLoginWithMobileViewModel, replace, phoneCode).run(continuation), 3);
                    break;
                }
                // Reached only when no country code was ever chosen; this throws, so no OTP
                // request starts.
                Intrinsics.throwUninitializedPropertyAccessException("selectedCountryCode");
                throw null;
            }
        }
    }
}

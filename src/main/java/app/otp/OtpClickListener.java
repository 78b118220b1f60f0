/*
 * Click handler for the OTP screen whose behaviour depends on the which code given at
 * construction. Code 0 pops the navigation back stack. Any other value clears and refocuses the
 * code field, then asks the view model to send a fresh OTP over the channel opposite to the
 * current one. The phone number and country code come from the shared view model's OTP request,
 * and the current mode comes from the view model's mode flow.
 */
package app.otp;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zenretix.customer.feature.otp.OtpFragment;
import com.zenretix.customer.feature.otp.OtpViewModel;
import com.zenretix.domain.type.models.auth.login.OTPMode;

public final class OtpClickListener implements View.OnClickListener {
    public final int which;
    public final OtpFragment fragment;

    public OtpClickListener(OtpFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        OtpFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    // Navigate back
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            default:
                {
                    // Clear the entered code and request a new OTP through the other channel
                    fragment.getBinding().otpInput.setText("");
                    fragment.getBinding().otpInput.requestFocus();
                    OtpViewModel viewModel = fragment.getViewModel();
                    String mobile = fragment.getSharedViewModel().getOtpRequest().getMobile();
                    String countryCode = fragment.getSharedViewModel().getOtpRequest().getCountryCode();
                    Object currentMode = viewModel.getOtpModeFlow().getValue();
                    OTPMode sms = OTPMode.SMS;
                    // Example: a current mode of SMS resends via EMAIL, while EMAIL or any other
                    // value, including null, falls back to SMS.
                    viewModel.sendOtp(countryCode, mobile, currentMode == sms ? OTPMode.EMAIL : sms);
                    return;
                }
        }
    }
}

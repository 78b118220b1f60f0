/*
 * Broadcast receiver for the OTP screen with two behaviours chosen by the which code. Code 0
 * copies the OTP carried by an "action-send-otp" intent into the code field. Any other value
 * handles an "action-send-sms-timeout" intent by logging and telling the fragment the SMS wait
 * timed out. Intents with other actions are ignored.
 */
package app.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.report.ErrorReporter;
import com.zenretix.customer.feature.otp.OtpFragment;

public final class OtpSmsReceiver extends BroadcastReceiver {
    public final int which;
    public final OtpFragment fragment;

    public OtpSmsReceiver(OtpFragment fragment, int which) {
        super();
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int which = this.which;
        OtpFragment fragment = this.fragment;
        String noAction = null;
        switch (which) {
            case 0:
                // A null intent compares as a null action, which never equals the expected string,
                // so nothing happens.
                if (kotlin.jvm.internal.Intrinsics.areEqual(intent != null ? intent.getAction() : noAction, "action-send-otp")) {
                    String otp = intent.getStringExtra("extra-otp");
                    try {
                        fragment.getBinding().otpInput.setText(otp);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        Object[] args = new Object[]{message};
                        ErrorReporter.report(args);
                    }
                }
                return;
            default:
                if (kotlin.jvm.internal.Intrinsics.areEqual(intent != null ? intent.getAction() : noAction, "action-send-sms-timeout")) {
                    Object[] args = new Object[0];
                    ErrorReporter.log(args);
                    fragment.handleSmsTimeout();
                }
                return;
        }
    }
}

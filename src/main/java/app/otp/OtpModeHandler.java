/*
 * Coroutine step run whenever the OTP mode changes, updating the OTP screen to match. The switch
 * link offers the other channel, is shown only when the email is verified, and gets a click
 * listener that resends through that channel. The recipient label shows the mobile number in SMS
 * mode and the email otherwise. Each emission gets its own instance through create, and the body
 * finishes without suspending.
 */
package app.otp;

import android.view.View;
import android.widget.TextView;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.otp.OtpFragment;
import com.zenretix.domain.type.models.auth.login.OTPMode;

public final class OtpModeHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object mode;
    public final OtpFragment fragment;
    public final String mobileNumber;

    public OtpModeHandler(OtpFragment fragment, String mobileNumber, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        OtpModeHandler handler = new OtpModeHandler(fragment, mobileNumber, completion);
        handler.mode = value;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OtpModeHandler handler = (OtpModeHandler) create((OTPMode) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        OTPMode mode = (OTPMode) this.mode;
        OtpFragment fragment = this.fragment;
        TextView sendVia = fragment.getBinding().tvSendOtpVia;
        OTPMode sms = OTPMode.SMS;
        sendVia.setText(mode == sms ? fragment.getString(R.string.label_send_otp_via_email)
                : fragment.getString(R.string.label_send_otp_via_sms));
        View sendViaView = fragment.getBinding().tvSendOtpVia;
        // 0 and 8 are View.VISIBLE and View.GONE, so the link takes no space when the email is
        // unverified.
        sendViaView.setVisibility(fragment.getSharedViewModel().getOtpRequest().getEmailVerified() ? 0 : 8);
        // A new listener with code 1 is set on every emission and replaces the previous one, so
        // repeated mode changes do not stack handlers.
        fragment.getBinding().tvSendOtpVia.setOnClickListener(new OtpClickListener(fragment, 1));
        fragment.getBinding().tvOtpRecipient.setText(mode == sms ? mobileNumber : fragment.getSharedViewModel().getOtpRequest().getEmail());
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine step run for each login result from OTP verification. It stops the loading indicator,
 * subscribes the device to a push topic, then emits exactly one event based on the result. A
 * missing profile yields a create-profile event, a social login with a profile yields a
 * link-social event, and a regular login yields a verified event and stops the resend countdown.
 * The view model and social flag are fixed per instance, while create copies each incoming result
 * into a fresh instance before it runs.
 */
package app.otp;

import android.os.CountDownTimer;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenretix.customer.feature.otp.OtpViewModel;
import com.zenretix.domain.type.models.auth.login.LoginResult;

import app.coroutine.PreferenceStorageImpl;

public final class OtpLoginHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object loginResult;
    public final OtpViewModel viewModel;
    public final boolean isSocialLogin;

    public OtpLoginHandler(OtpViewModel viewModel, boolean isSocialLogin, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.isSocialLogin = isSocialLogin;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        OtpLoginHandler handler = new OtpLoginHandler(viewModel, isSocialLogin, completion);
        handler.loginResult = value;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke builds the per-value instance and runs its body at once, then returns Unit. The
        // body never suspends, so no resumption state is kept.
        OtpLoginHandler handler = (OtpLoginHandler) create((LoginResult) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LoginResult loginResult = (LoginResult) this.loginResult;
        OtpViewModel viewModel = this.viewModel;
        viewModel.getLoading().postValue(Boolean.FALSE);
        loginResult.getProfile();
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance();
        }
        // Subscribe this device to the customers push topic
        String subscription = "customers";
        messaging.subscribeToTopic(subscription);
        if (loginResult.getProfile() == null) {
            viewModel.emit(new OtpCreateProfile("Create Profile First"));
        } else if (isSocialLogin) {
            String message;
            // The server's message is preferred, and the fixed fallback text is used unchanged
            // only when that message is null.
            viewModel.emit(new OtpLinkSocial((message = loginResult.getMessage()) == null
                    ? "It looks like you already have an account for <mobile>. Please log in via mobile and link your social account in your Profile Settings"
                    : message));
        } else {
            String biometricToken = ((PreferenceStorageImpl) viewModel.getPreferenceStorage()).getBiometricToken();
            viewModel.emit(new OtpVerified(!kotlin.text.StringsKt.isBlank(biometricToken)));
            // Only this branch cancels the countdown timer; the create-profile and link-social
            // branches leave it running.
            CountDownTimer timer = viewModel.getCountDownTimer();
            if (timer != null) {
                timer.cancel();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine step run when a profile arrives. It turns off the loading indicator, emits a verified
 * event whose biometric flag comes from the stored token, and cancels any running resend
 * countdown. The profile value itself is ignored: create discards it and builds a fresh instance
 * bound only to the view model.
 */
package app.otp;

import android.os.CountDownTimer;

import com.zenretix.customer.feature.otp.OtpViewModel;
import com.zenretix.domain.type.models.auth.result.Profile;

import app.coroutine.PreferenceStorageImpl;

public final class OtpProfileLoadedHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OtpViewModel viewModel;

    public OtpProfileLoadedHandler(OtpViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new OtpProfileLoadedHandler(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OtpProfileLoadedHandler handler = (OtpProfileLoadedHandler) create((Profile) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        OtpViewModel viewModel = this.viewModel;
        viewModel.getLoading().postValue(Boolean.FALSE);
        String biometricToken = ((PreferenceStorageImpl) viewModel.getPreferenceStorage()).getBiometricToken();
        // The event's biometric flag is set when the stored biometric token is not blank.
        viewModel.emit(new OtpVerified(!kotlin.text.StringsKt.isBlank(biometricToken)));
        // A null timer means no countdown exists and the cancel is skipped; otherwise the
        // countdown stops once verification succeeds.
        CountDownTimer timer = viewModel.getCountDownTimer();
        if (timer != null) {
            timer.cancel();
        }
        return kotlin.Unit.INSTANCE;
    }
}

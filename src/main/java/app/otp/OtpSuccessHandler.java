/*
 * Coroutine body run after a successful OTP step for an OtpViewModel: it turns loading off, clears
 * SyncFlags and the preference storage's store, then emits OtpDoneEvent. It has no suspension
 * points, so invoke runs it to completion and returns Unit.
 */
package app.otp;

import com.zenretix.customer.feature.otp.OtpViewModel;

import app.coroutine.PreferenceStorageImpl;
import sync.SyncFlags;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OtpSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OtpViewModel viewModel;

    public OtpSuccessHandler(OtpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invoke builds a fresh instance through create, so no state carries over between
        // runs.
        return new OtpSuccessHandler(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OtpSuccessHandler otpSuccessHandler = (OtpSuccessHandler) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        otpSuccessHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        OtpViewModel viewModel = this.viewModel;
        viewModel.getLoading().setValue(Boolean.FALSE);
        SyncFlags.clear();
        PreferenceStorageImpl preferenceStorageImpl = (PreferenceStorageImpl) viewModel.getPreferenceStorage();
        preferenceStorageImpl.getMmkv().clear();
        // Cleared then committed, the same reset that OtpVerifyResultHandler2 performs for error
        // code 0.
        preferenceStorageImpl.getMmkv().commit();
        viewModel.emit(OtpDoneEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}

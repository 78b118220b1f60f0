/*
 * Coroutine step that restarts the resend countdown through the view model whenever it receives a
 * value. The value itself is ignored, so create drops it and keeps only the view model.
 */
package app.otp;

import com.zenretix.customer.feature.otp.OtpViewModel;

public final class OtpResendHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OtpViewModel viewModel;

    public OtpResendHandler(OtpViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new OtpResendHandler(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OtpResendHandler handler = (OtpResendHandler) create(o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Runs synchronously inside invoke, so the countdown has already been restarted by the
        // time invoke returns Unit.
        viewModel.startCountdown();
        return kotlin.Unit.INSTANCE;
    }
}

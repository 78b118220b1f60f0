package app.otp;

import android.os.CountDownTimer;

import com.zenretix.customer.feature.otp.OtpViewModel;

public final class OtpTimerRestarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OtpViewModel viewModel;

    public OtpTimerRestarter(OtpViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new OtpTimerRestarter(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OtpTimerRestarter handler = (OtpTimerRestarter) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        OtpViewModel viewModel = this.viewModel;
        CountDownTimer timer = viewModel.getCountDownTimer();
        // The previous timer is cancelled first so that two countdowns never tick at once.
        if (timer != null) {
            timer.cancel();
        }
        long duration = viewModel.getResendTimer().getDurationMillis();
        // The duration is read fresh on each restart. The started timer is stored so that later
        // handlers can cancel it.
        viewModel.setCountDownTimer(new OtpCountdownTimer(viewModel, duration).start());
        return kotlin.Unit.INSTANCE;
    }
}

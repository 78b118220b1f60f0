package app.otp;

import android.os.CountDownTimer;

import com.zenretix.customer.feature.otp.OtpViewModel;

import app.brivatro.TimerTickHandler;

public final class OtpTimerRestarter extends vm.i_2 implements bn.n_2 {
    public final OtpViewModel viewModel;

    public OtpTimerRestarter(OtpViewModel viewModel, tm.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final tm.f_2 create(Object value, tm.f_2 completion) {
        return new OtpTimerRestarter(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OtpTimerRestarter handler = (OtpTimerRestarter) create((rp.e0_2) o, (tm.f_2) o1);
        pm.q_2 unit = pm.q_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j7.l_2.C0(result);
        OtpViewModel viewModel = this.viewModel;
        CountDownTimer timer = viewModel.countDownTimer;
        // The previous timer is cancelled first so that two countdowns never tick at once.
        if (timer != null) {
            timer.cancel();
        }
        long duration = viewModel.countdownSettings.getDurationMillis();
        // The duration is read fresh on each restart. The started timer is stored so that later
        // handlers can cancel it.
        viewModel.countDownTimer = new TimerTickHandler(viewModel, duration, 1).start();
        return pm.q_2.a;
    }
}

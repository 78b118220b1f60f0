package app.otp;

import com.zenretix.customer.feature.otp.OtpViewModel;

/**
 * Restarts the countdown every time it runs. It ignores its input value and does not touch
 * isLoading, so any loading state stays as it was.
 */
public final class OtpResendHandler extends vm.i_2 implements bn.n_2 {
    public final OtpViewModel viewModel;

    public OtpResendHandler(OtpViewModel viewModel, tm.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final tm.f_2 create(Object value, tm.f_2 completion) {
        return new OtpResendHandler(viewModel, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OtpResendHandler handler = (OtpResendHandler) create(o, (tm.f_2) o1);
        pm.q_2 unit = pm.q_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j7.l_2.C0(result);
        viewModel.startCountdown();
        return pm.q_2.a;
    }
}

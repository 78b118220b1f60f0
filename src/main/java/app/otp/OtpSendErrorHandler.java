package app.otp;

import com.zenretix.customer.feature.otp.OtpViewModel;

import app.error.AppException;

/**
 * Handles a failed OTP send. It clears loading and posts an OtpError whose title is always "Error"
 * and whose message comes from the error mapper.
 */
public final class OtpSendErrorHandler extends vm.i_2 implements bn.n_2 {
    public Object error;
    public final OtpViewModel viewModel;

    public OtpSendErrorHandler(OtpViewModel viewModel, tm.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final tm.f_2 create(Object value, tm.f_2 completion) {
        OtpSendErrorHandler handler = new OtpSendErrorHandler(viewModel, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Runs the body at once on a fresh instance that holds the error, then returns unit.
        // Nothing suspends.
        OtpSendErrorHandler handler = (OtpSendErrorHandler) create((AppException) o, (tm.f_2) o1);
        pm.q_2 unit = pm.q_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j7.l_2.C0(result);
        AppException error = (AppException) this.error;
        OtpViewModel viewModel = this.viewModel;
        viewModel.isLoading.h(Boolean.FALSE);
        viewModel.sendEvent(new OtpError("Error", viewModel.errorMapper.map(error)));
        return pm.q_2.a;
    }
}

package app.otp;

import com.zenretix.customer.feature.otp.OtpViewModel;

import app.error.ApiException2;
import app.error.AppException;

public final class OtpVerifyResultHandler extends vm.i_2 implements bn.n_2 {
    public Object error;
    public final OtpViewModel viewModel;

    public OtpVerifyResultHandler(OtpViewModel viewModel, tm.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final tm.f_2 create(Object value, tm.f_2 completion) {
        OtpVerifyResultHandler handler = new OtpVerifyResultHandler(viewModel, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OtpVerifyResultHandler handler = (OtpVerifyResultHandler) create((AppException) o, (tm.f_2) o1);
        pm.q_2 unit = pm.q_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j7.l_2.C0(result);
        AppException error = (AppException) this.error;
        OtpViewModel viewModel = this.viewModel;
        // Loading is cleared for every outcome, before any event is sent.
        viewModel.isLoading.h(Boolean.FALSE);
        boolean isApiError = error instanceof ApiException2;
        ApiException2 apiError;
        // An API error with code 135 asks for a profile to be created first
        if (isApiError && (apiError = (ApiException2) error).code == 135) {
            viewModel.sendEvent(new OtpCreateProfile(apiError.message));
        } else {
            // Only API errors may swap the default "Error" title for their own, and only when
            // pp.k_2.H0 is false for it.
            String title = "Error";
            String message;
            if (isApiError) {
                ApiException2 apiException = (ApiException2) error;
                String errorTitle = apiException.title;
                if (!pp.k_2.H0(errorTitle)) {
                    title = errorTitle;
                }
                // API errors show the server message as it is. Only non-API errors go through the
                // error mapper.
                message = apiException.message;
            } else {
                message = viewModel.errorMapper.map(error);
            }
            viewModel.sendEvent(new OtpError(title, message));
        }
        return pm.q_2.a;
    }
}

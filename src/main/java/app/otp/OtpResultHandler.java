/*
 * Coroutine step that reacts to an application error from an OTP request. It handles only API
 * errors; other error types pass through with no effect. A non-zero API error code emits an error
 * event whose text is mapped by the country code provider, while code 0 restarts the resend
 * countdown instead.
 */
package app.otp;

import com.zenretix.customer.feature.otp.OtpViewModel;

import app.error.ApiException;
import app.error.AppException;

public final class OtpResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object error;
    public final OtpViewModel viewModel;

    public OtpResultHandler(OtpViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        OtpResultHandler handler = new OtpResultHandler(viewModel, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OtpResultHandler handler = (OtpResultHandler) create((AppException) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AppException error = (AppException) this.error;
        if (error instanceof ApiException) {
            int code = ((ApiException) error).errorCode;
            OtpViewModel viewModel = this.viewModel;
            // Example: errorCode 42 emits an "Error" event, and errorCode 0 emits nothing and
            // starts the countdown. Unlike the send error handler, this handler leaves the loading
            // flag untouched.
            if (code != 0) {
                viewModel.emit(new OtpError("Error", viewModel.getCountryCodeProvider().mapError(error)));
            } else {
                viewModel.startCountdown();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

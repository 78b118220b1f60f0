/*
 * Coroutine step run for each failure while sending an OTP. It clears the loading flag and emits
 * an error event titled "Error" whose message comes from the country code provider's error
 * mapping. Every error type is handled the same way, unlike the result handler, which acts only on
 * API errors.
 */
package app.otp;

import com.zenretix.customer.feature.otp.OtpViewModel;

import app.error.AppException;

public final class OtpSendErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object error;
    public final OtpViewModel viewModel;

    public OtpSendErrorHandler(OtpViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        OtpSendErrorHandler handler = new OtpSendErrorHandler(viewModel, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke casts its first argument to AppException, so any other value type fails with
        // ClassCastException.
        OtpSendErrorHandler handler = (OtpSendErrorHandler) create((AppException) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AppException error = (AppException) this.error;
        OtpViewModel viewModel = this.viewModel;
        viewModel.getLoading().postValue(Boolean.FALSE);
        // The title is fixed; only the message varies with the error.
        viewModel.emit(new OtpError("Error", viewModel.getCountryCodeProvider().mapError(error)));
        return kotlin.Unit.INSTANCE;
    }
}

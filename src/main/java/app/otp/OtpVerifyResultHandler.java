/*
 * Coroutine step run for each failure while verifying an OTP. It clears the loading flag, then
 * emits one event. An API error with a particular code becomes a create-profile event carrying the
 * server message. Any other error becomes an error event whose title and message are chosen by the
 * error's type.
 */
package app.otp;

import com.zenretix.customer.feature.otp.OtpViewModel;

import app.error.ApiException;
import app.error.AppException;

public final class OtpVerifyResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object error;
    public final OtpViewModel viewModel;

    public OtpVerifyResultHandler(OtpViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        OtpVerifyResultHandler handler = new OtpVerifyResultHandler(viewModel, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OtpVerifyResultHandler handler = (OtpVerifyResultHandler) create((AppException) o, (kotlin.coroutines.Continuation) o1);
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
        boolean isApiError = error instanceof ApiException;
        ApiException apiError;
        // An API error with code 135 asks for a profile to be created first
        if (isApiError && (apiError = (ApiException) error).errorCode == 135) {
            viewModel.emit(new OtpCreateProfile(apiError.message));
        } else {
            // Only API errors may swap the default "Error" title for their own, and only when
            // its title is not blank.
            String title = "Error";
            String message;
            if (isApiError) {
                ApiException apiException = (ApiException) error;
                String errorTitle = apiException.title;
                if (!kotlin.text.StringsKt.isBlank(errorTitle)) {
                    title = errorTitle;
                }
                // API errors keep their own message as is, without the country code provider
                // mapping used for other errors.
                message = apiException.message;
            } else {
                // Example: a non-API error gets the title "Error" and the provider's mapped text.
                // An API error whose title is only spaces also keeps "Error".
                message = viewModel.getCountryCodeProvider().mapError(error);
            }
            viewModel.emit(new OtpError(title, message));
        }
        return kotlin.Unit.INSTANCE;
    }
}

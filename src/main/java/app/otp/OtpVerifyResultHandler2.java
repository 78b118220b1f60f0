/*
 * Coroutine body that handles an AppException from OTP verification for an OtpViewModel. create
 * stores the exception in result, and invokeSuspend turns loading off and then branches: an
 * ApiException with a non-zero errorCode becomes an OtpError titled Error, with a message from the
 * country code provider's mapError, and errorCode 0 gets the same reset as OtpSuccessHandler. Any
 * other AppException only has loading turned off.
 */
package app.otp;

import com.zenretix.customer.feature.otp.OtpViewModel;

import app.coroutine.PreferenceStorageImpl;
import app.error.ApiException;
import app.error.AppException;
import sync.SyncFlags;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OtpVerifyResultHandler2 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the exception passed to create; invokeSuspend reads it cast to AppException.
     */
    public Object result;

    public final OtpViewModel viewModel;

    public OtpVerifyResultHandler2(OtpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OtpVerifyResultHandler2 otpVerifyResultHandler2 = new OtpVerifyResultHandler2(viewModel, continuation);
        otpVerifyResultHandler2.result = obj;
        return otpVerifyResultHandler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an AppException or null, or the cast throws
        // ClassCastException.
        OtpVerifyResultHandler2 otpVerifyResultHandler2 = (OtpVerifyResultHandler2) create((AppException) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        otpVerifyResultHandler2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AppException appException = (AppException) this.result;
        OtpViewModel viewModel = this.viewModel;
        viewModel.getLoading().setValue(Boolean.FALSE);
        // For example, errorCode 401 emits OtpError, errorCode 0 falls to the reset below, and a
        // null result fails instanceof and emits nothing.
        if (appException instanceof ApiException) {
            if (((ApiException) appException).errorCode != 0) {
                OtpViewModel otpViewModel = viewModel;
                otpViewModel.emit(new OtpError("Error", viewModel.getCountryCodeProvider().mapError(appException)));
            } else {
                // Error code 0 clears the stored preferences and finishes the flow
                SyncFlags.clear();
                PreferenceStorageImpl preferenceStorageImpl = (PreferenceStorageImpl) viewModel.getPreferenceStorage();
                preferenceStorageImpl.getMmkv().clear();
                preferenceStorageImpl.getMmkv().commit();
                viewModel.emit(OtpDoneEvent.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}

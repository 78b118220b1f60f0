/*
 * Coroutine lambda that handles an AppException from social login. After it switches the loading
 * indicator off, an ApiException with error code 140 emits SocialRequestMobile with the stored
 * payload, and code 139 emits LinkSocial. Any other exception type emits ShowError. Each message
 * comes from mapError on the SharedServices returned by getCryptoHelper. invoke stores the
 * exception through create and runs invokeSuspend once, which never suspends.
 */
package login;

import com.zenretix.customer.feature.login.LoginViewModel;
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;

import app.error.ApiException;
import app.error.AppException;
import app.common.SharedServices;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SocialLoginResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LoginViewModel viewModel;
    public final RegisterSocialPayload payload;

    public SocialLoginResultContinuation(LoginViewModel loginViewModel, RegisterSocialPayload registerSocialPayload, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.payload = registerSocialPayload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SocialLoginResultContinuation socialLoginResultContinuation = new SocialLoginResultContinuation(this.viewModel, this.payload, continuation);
        socialLoginResultContinuation.value = obj;
        return socialLoginResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SocialLoginResultContinuation socialLoginResultContinuation = (SocialLoginResultContinuation) create((AppException) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        socialLoginResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppException error = (AppException) this.value;
        LoginViewModel viewModel = this.viewModel;
        // Cleared before any branch, so the indicator is off even when no event is emitted.
        viewModel.getLoadingIndicator().setValue(Boolean.FALSE);
        // Only ApiException carries errorCode, so the type is checked before the cast below.
        boolean isApiError = error instanceof ApiException;
        SharedServices errorMessageProvider = viewModel.getCryptoHelper();
        if (isApiError) {
            // API codes other than 140 and 139 emit no event; only the loading indicator changes.
            int code = ((ApiException) error).errorCode;
            if (code == 140) {
                viewModel.emit(new SocialRequestMobile(errorMessageProvider.mapError(error), this.payload));
            } else if (code == 139) {
                viewModel.emit(new LinkSocial(errorMessageProvider.mapError(error)));
            }
        } else {
            // Every non-API error shares ShowError whatever its cause. The message text still
            // comes from mapError.
            viewModel.emit(new ShowError(errorMessageProvider.mapError(error)));
        }
        return Unit.INSTANCE;
    }
}

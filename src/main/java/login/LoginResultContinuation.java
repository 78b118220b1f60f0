/*
 * Coroutine lambda that handles a LoginResult and keeps the social payload so it can be passed on.
 * It switches the loading indicator off, then emits exactly one event chosen by the result's code.
 * Code 140 asks for a mobile number, 139 asks to link the social account, and every other code,
 * including null, completes the login. invoke builds a copy through create, which stores the
 * result in value, and runs invokeSuspend once without suspending.
 */
package login;

import com.zenretix.customer.feature.login.LoginViewModel;
import com.zenretix.domain.type.models.auth.login.LoginResult;
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LoginViewModel viewModel;
    public final RegisterSocialPayload payload;

    public LoginResultContinuation(LoginViewModel loginViewModel, RegisterSocialPayload registerSocialPayload, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.payload = registerSocialPayload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginResultContinuation loginResultContinuation = new LoginResultContinuation(this.viewModel, this.payload, continuation);
        loginResultContinuation.value = obj;
        return loginResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginResultContinuation loginResultContinuation = (LoginResultContinuation) create((LoginResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LoginResult loginResult = (LoginResult) this.value;
        LoginViewModel viewModel = this.viewModel;
        viewModel.getLoadingIndicator().setValue(Boolean.FALSE);
        Integer code = loginResult.getCode();
        // Example: code 139 passes the first test because it is not 140, fails the second, and
        // emits LinkSocial. A null code passes both tests and emits LoginCompleted.
        if (code == null || code.intValue() != 140) {
            if (code == null || code.intValue() != 139) {
                viewModel.emit(LoginCompleted.INSTANCE);
            } else {
                String message;
                // A null server message falls back to the built-in text, which is emitted exactly
                // as written.
                viewModel.emit(new LinkSocial((message = loginResult.getMessage()) == null
                        ? "It looks like you already have an account for <mobile>. Please log in via mobile and link your social account in your Profile Settings"
                        : message));
            }
        } else {
            String message;
            // Only this event carries the payload along with the message.
            viewModel.emit(new SocialRequestMobile((message = loginResult.getMessage()) == null
                    ? "Please enter your mobile number to continue registration." : message, this.payload));
        }
        return Unit.INSTANCE;
    }
}

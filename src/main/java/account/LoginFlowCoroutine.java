/*
 * Maps one argument of an API response to the value a caller gets back, with variant choosing both
 * the argument and the mapping. A caller builds one instance with a variant and a null
 * continuation and hands it over as a four-argument function. Each invoke then makes a fresh
 * instance with the same variant and the real continuation, stores the chosen argument in value,
 * and runs invokeSuspend on it at once. Variants 0, 2 to 10 and 15 and up go through runWithValue,
 * while 1 and 11 to 14 are built in invoke itself. Most variants answer the message text, with
 * null turned into an empty string.
 */
package account;

import com.zenretix.data.model.response.account.CheckNetsPaymentResponse;
import com.zenretix.data.model.response.auth.BiometricSetupResponse;
import com.zenretix.data.model.response.auth.ProfileData;
import com.zenretix.data.model.response.auth.RequestOTPResponse;
import com.zenretix.domain.type.models.auth.login.RequestOTPModel;

/** Suspend lambdas that map API responses; {@code variant} selects which mapping runs. */
public final class LoginFlowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Set only on the per-call copies made by invoke and runWithValue, never on the instance a
     * caller holds. It holds body for variants 0, 1, 7, 10, 11 and 12, and message for all the
     * others.
     */
    public Object value;
    /**
     * Final, so each copy is built with the exact variant it must run, and invokeSuspend switches
     * on the same number.
     */
    public final int variant;

    /**
     * Arity 4 tells SuspendLambda that this lambda takes the four Function4 arguments (body,
     * message, code, continuation). A template instance is built with a null continuation and gets
     * a real one only in its copies.
     */
    public LoginFlowCoroutine(int variant, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.variant = variant;
    }

    /**
     * Copies this lambda with the caller's continuation, keeps body for variants 0, 7 and 10 and
     * message for the rest, and runs the copy at once. Any variant not listed falls to the default
     * and becomes variant 19, which reads message.
     */
    public final Object runWithValue(Object body, String message, kotlin.coroutines.Continuation continuation) {
        // Unit is the resume value handed to invokeSuspend; it is not a failure, so throwOnFailure
        // there passes.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // A new instance takes the argument instead of this one, so the same template can
                // be invoked again, or by several callers, without one call's value showing up in
                // another.
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(0, continuation);
                lambda.value = body;
                return lambda.invokeSuspend(unit);
            }
            case 2: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(2, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            case 3: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(3, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            case 4: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(4, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            case 5: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(5, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            case 6: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(6, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            case 7: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(7, continuation);
                lambda.value = body;
                return lambda.invokeSuspend(unit);
            }
            case 8: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(8, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            case 9: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(9, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            case 10: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(10, continuation);
                lambda.value = body;
                return lambda.invokeSuspend(unit);
            }
            case 15: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(15, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            case 16: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(16, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            case 17: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(17, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            case 18: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(18, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
            // Builds variant 19, which invokeSuspend's default branch treats as message text like
            // the other text variants.
            default: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(19, continuation);
                lambda.value = message;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    /**
     * Only variants 1, 11 and 12 skip the String cast of message, and they cast body to their
     * response type instead. A body of the wrong type therefore throws ClassCastException here,
     * before any mapping runs. No variant reads code.
     */
    @Override
    public final Object invoke(Object body, Object message, Object code, Object continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 1: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(1, (kotlin.coroutines.Continuation) continuation);
                lambda.value = (CheckNetsPaymentResponse) body;
                return lambda.invokeSuspend(unit);
            }
            case 2:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 3:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 4:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 5:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 6:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 7:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 8:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 9:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 10:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 11: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(11, (kotlin.coroutines.Continuation) continuation);
                lambda.value = (BiometricSetupResponse) body;
                return lambda.invokeSuspend(unit);
            }
            case 12: {
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(12, (kotlin.coroutines.Continuation) continuation);
                lambda.value = (RequestOTPResponse) body;
                return lambda.invokeSuspend(unit);
            }
            case 13: {
                ProfileData profileData = (ProfileData) body;
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(13, (kotlin.coroutines.Continuation) continuation);
                lambda.value = (String) message;
                return lambda.invokeSuspend(unit);
            }
            case 14: {
                String text = (String) body;
                LoginFlowCoroutine lambda = new LoginFlowCoroutine(14, (kotlin.coroutines.Continuation) continuation);
                lambda.value = (String) message;
                return lambda.invokeSuspend(unit);
            }
            case 15:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 16:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 17:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            case 18:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
            default:
                return runWithValue(body, (String) message, (kotlin.coroutines.Continuation) continuation);
        }
    }

    /**
     * Maps value for the current variant and returns the result directly, with no suspension
     * point. The text variants turn a null message into "", so a caller gets "" rather than null
     * for a message-less response.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        String empty = "";
        switch (variant) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // Variant 0 answers the text form of the body, as given by its toString.
                return this.value.toString();
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                // Returns whatever getCanPayWithNetsClick gives, null included, because no default
                // is applied here as it is in the text variants.
                return ((CheckNetsPaymentResponse) this.value).getCanPayWithNetsClick();
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 6: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 7: {
                kotlin.ResultKt.throwOnFailure(result);
                // Variants 7 and 10 pass the body back unchanged, typed only as Object.
                return this.value;
            }
            case 8: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 9: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 10: {
                kotlin.ResultKt.throwOnFailure(result);
                return this.value;
            }
            case 11: {
                kotlin.ResultKt.throwOnFailure(result);
                // A missing biometric token becomes "", so variant 11 always answers a non-null
                // string.
                String biometricToken = ((BiometricSetupResponse) this.value).getBiometricToken();
                return biometricToken != null ? biometricToken : empty;
            }
            case 12: {
                kotlin.ResultKt.throwOnFailure(result);
                RequestOTPResponse response = (RequestOTPResponse) this.value;
                String token = response.getToken();
                String email = response.getEmail();
                Boolean emailVerified = response.getEmailVerified();
                // Each field gets a default before the model is built: a null token or email
                // becomes "", and a null emailVerified becomes false. Example: token "t", email
                // null and emailVerified null give RequestOTPModel("t", "", false).
                return new RequestOTPModel(token == null ? "" : token,
                        email != null ? email : empty,
                        emailVerified != null ? emailVerified.booleanValue() : false);
            }
            case 13: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 14: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 15: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 16: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 17: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            case 18: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
            // Serves variant 19 from runWithValue and any other number not listed above, with the
            // same null-to-"" rule.
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                String text = (String) this.value;
                return text != null ? text : empty;
            }
        }
    }
}

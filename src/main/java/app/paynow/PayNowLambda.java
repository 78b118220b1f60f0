/*
 * Two-argument suspend function that takes an AppException and a continuation and ignores the
 * exception. invoke builds a fresh instance through create, runs invokeSuspend once with Unit, and
 * returns Unit no matter what invokeSuspend gives back.
 */
package app.paynow;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.error.AppException;

public final class PayNowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped and arity 2 is fixed, so the exception is never stored.
        return new PayNowLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppException appException = (AppException) obj;
        Continuation continuation = (Continuation) obj2;
        PayNowLambda payNowLambda = (PayNowLambda) create(appException, continuation);
        Unit unit = Unit.INSTANCE;
        payNowLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is not a failure result, so this passes and the call ends with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public PayNowLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}

/*
 * Coroutine body that turns an AppException into an ErrorResult on ChangeMobileViewModel. invoke
 * makes a new instance through create, which keeps the exception in argument, then runs
 * invokeSuspend; that asks the view model's local store to map the exception to a message and
 * emits the result, without suspending.
 */
package app.login.changemobile;

import kotlin.jvm.functions.Function2;

import com.zenretix.customer.feature.login.change_mobile.ChangeMobileViewModel;

import app.error.AppException;

import kotlin.ResultKt;

import kotlin.Unit;

public final class SubmitMobileContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final ChangeMobileViewModel viewModel;

    public SubmitMobileContinuation(ChangeMobileViewModel changeMobileViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeMobileViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SubmitMobileContinuation submitMobileContinuation = new SubmitMobileContinuation(this.viewModel, continuation);
        submitMobileContinuation.argument = obj;
        return submitMobileContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be an AppException; a value of any other type throws
        // ClassCastException here.
        SubmitMobileContinuation submitMobileContinuation = (SubmitMobileContinuation) create((AppException) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        submitMobileContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppException appException = (AppException) this.argument;
        // ErrorResult rejects a null message, so if mapError ever returns null an exception
        // propagates and nothing is emitted.
        this.viewModel.emit(new ErrorResult(this.viewModel.getLocalStore().mapError(appException)));
        return Unit.INSTANCE;
    }
}

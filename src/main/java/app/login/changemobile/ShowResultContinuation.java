/*
 * Coroutine body that takes a String and emits it to ChangeMobileViewModel as a SuccessResult.
 * invoke builds a fresh instance through create, which keeps the String in argument, then runs
 * invokeSuspend at once, which emits and returns Unit without suspending.
 */
package app.login.changemobile;

import kotlin.jvm.functions.Function2;

import com.zenretix.customer.feature.login.change_mobile.ChangeMobileViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ShowResultContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final ChangeMobileViewModel viewModel;

    public ShowResultContinuation(ChangeMobileViewModel changeMobileViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeMobileViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ShowResultContinuation showResultContinuation = new ShowResultContinuation(this.viewModel, continuation);
        showResultContinuation.argument = obj;
        return showResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to String, so a value of any other type throws
        // ClassCastException here, before anything is emitted.
        ShowResultContinuation showResultContinuation = (ShowResultContinuation) create((String) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in on resumption is rethrown here, before the emit, so a failure
        // never reaches the view model as a success.
        ResultKt.throwOnFailure(obj);
        this.viewModel.emit(new SuccessResult((String) this.argument));
        return Unit.INSTANCE;
    }
}

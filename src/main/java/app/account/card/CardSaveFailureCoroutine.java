/*
 * Coroutine body that reports a failed card save. It takes the AppException it is invoked with and
 * sets the view model's resultLiveData to false. It then emits a CardAddFailure whose message is
 * produced by cardRepository.mapError for that exception, all without suspending.
 */
package app.account.card;

import app.error.AppException;
import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardSaveFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the exception passed in through create until invokeSuspend reads it.
     */
    public Object value;

    public final AddCardViewModel viewModel;

    public CardSaveFailureCoroutine(AddCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * New instance per invocation, bound to the same view model, so each run has its own captured
     * exception.
     */
    public final Continuation create(Object value, Continuation continuation) {
        CardSaveFailureCoroutine viewModel = new CardSaveFailureCoroutine(this.viewModel, continuation);
        viewModel.value = value;
        return viewModel;
    }

    public Object invoke(Object value, Object continuation) {
        // Casts the first argument to AppException; a wrong type throws ClassCastException.
        return ((CardSaveFailureCoroutine)this.create((AppException)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons should = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state change.
        kotlin.ResultKt.throwOnFailure(result);
        AppException ex = (AppException)this.value;
        AddCardViewModel viewModel = this.viewModel;
        viewModel.resultLiveData.setValue(false);
        // The message text comes from mapError; a null result would fail the not-null check in
        // CardAddFailure.
        viewModel.emit(new CardAddFailure(viewModel.cardRepository.mapError(ex)));
        return Unit.INSTANCE;
    }
}

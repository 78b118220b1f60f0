/*
 * Coroutine body that maps an AppException to a failure event. When invoked with the exception, it
 * resets the view model's resultLiveData to false. It then emits a CardAddFailure whose message is
 * the view model's cardRepository.mapError result for that exception.
 */
package app.account.card;

import app.error.AppException;
import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardSaveFailureRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Exception captured by create and cast back to AppException in invokeSuspend.
     */
    public Object value;

    public final AddCardViewModel viewModel;

    public CardSaveFailureRetryCoroutine(AddCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each invocation gets its own instance tied to the same view model, so captured exceptions
     * are not shared between runs.
     */
    public final Continuation create(Object value, Continuation continuation) {
        CardSaveFailureRetryCoroutine viewModel = new CardSaveFailureRetryCoroutine(this.viewModel, continuation);
        viewModel.value = value;
        return viewModel;
    }

    public Object invoke(Object value, Object continuation) {
        // The argument must be an AppException; anything else throws ClassCastException here.
        return ((CardSaveFailureRetryCoroutine)this.create((AppException)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons should = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result so that only a normal resume reaches the mapping step.
        kotlin.ResultKt.throwOnFailure(result);
        AppException ex = (AppException)this.value;
        AddCardViewModel viewModel = this.viewModel;
        viewModel.resultLiveData.setValue(false);
        // mapError chooses the message; CardAddFailure rejects a null message with
        // NullPointerException.
        viewModel.emit(new CardAddFailure(viewModel.cardRepository.mapError(ex)));
        return Unit.INSTANCE;
    }
}

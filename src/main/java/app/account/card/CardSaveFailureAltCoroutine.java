/*
 * Coroutine body that turns an AppException into a card failure event. It resets the view model's
 * resultLiveData to false. It then emits a CardAddFailure whose message comes from the view
 * model's cardRepository.mapError applied to that exception, without suspending.
 */
package app.account.card;

import app.error.AppException;
import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardSaveFailureAltCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Exception captured by create, read back as an AppException in invokeSuspend.
     */
    public Object value;

    public final AddCardViewModel viewModel;

    public CardSaveFailureAltCoroutine(AddCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Creates a fresh instance per invocation, bound to the same view model, holding that
     * invocation's exception.
     */
    public final Continuation create(Object value, Continuation continuation) {
        CardSaveFailureAltCoroutine viewModel = new CardSaveFailureAltCoroutine(this.viewModel, continuation);
        viewModel.value = value;
        return viewModel;
    }

    public Object invoke(Object value, Object continuation) {
        // The first argument must be an AppException; anything else throws ClassCastException.
        return ((CardSaveFailureAltCoroutine)this.create((AppException)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons should = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine itself was resumed with a failure, so only a delivered
        // exception is mapped.
        kotlin.ResultKt.throwOnFailure(result);
        AppException ex = (AppException)this.value;
        AddCardViewModel viewModel = this.viewModel;
        viewModel.resultLiveData.setValue(false);
        // The repository decides the user-facing text; CardAddFailure throws NullPointerException
        // if mapError returns null.
        viewModel.emit(new CardAddFailure(viewModel.cardRepository.mapError(ex)));
        return Unit.INSTANCE;
    }
}

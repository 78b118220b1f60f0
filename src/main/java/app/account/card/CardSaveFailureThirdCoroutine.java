/*
 * Coroutine body that converts an AppException into a CardAddFailure event. It first sets the view
 * model's resultLiveData to false. It then emits the failure with the text from
 * cardRepository.mapError for that exception, and never suspends.
 */
package app.account.card;

import app.error.AppException;
import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardSaveFailureThirdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stores the invocation argument from create; invokeSuspend reads it as the exception to map.
     */
    public Object value;

    public final AddCardViewModel viewModel;

    public CardSaveFailureThirdCoroutine(AddCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * A new instance per call, bound to the same view model, carries that call's exception.
     */
    public final Continuation create(Object value, Continuation continuation) {
        CardSaveFailureThirdCoroutine viewModel = new CardSaveFailureThirdCoroutine(this.viewModel, continuation);
        viewModel.value = value;
        return viewModel;
    }

    public Object invoke(Object value, Object continuation) {
        // Only an AppException passes this cast; any other type throws ClassCastException.
        return ((CardSaveFailureThirdCoroutine)this.create((AppException)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons should = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, before the flag or the event is touched.
        kotlin.ResultKt.throwOnFailure(result);
        AppException ex = (AppException)this.value;
        AddCardViewModel viewModel = this.viewModel;
        viewModel.resultLiveData.setValue(false);
        // The message is whatever mapError returns; a null result would make the CardAddFailure
        // constructor throw.
        viewModel.emit(new CardAddFailure(viewModel.cardRepository.mapError(ex)));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reports a successful card update. On invocation with a message string, it
 * resets the view model's resultLiveData to false and emits a CardUpdatedSuccess event carrying
 * that message. Its single step never suspends.
 */
package app.account.card;

import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardUpdatedSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the message passed through create until invokeSuspend casts it back to String.
     */
    public Object value;

    public final AddCardViewModel viewModel;

    public CardUpdatedSuccessCoroutine(AddCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * A fresh instance for each invocation, bound to the same view model, holding that
     * invocation's message.
     */
    public final Continuation create(Object value, Continuation continuation) {
        CardUpdatedSuccessCoroutine viewModel = new CardUpdatedSuccessCoroutine(this.viewModel, continuation);
        viewModel.value = value;
        return viewModel;
    }

    public Object invoke(Object value, Object continuation) {
        // Only a String passes this cast; anything else throws ClassCastException.
        return ((CardUpdatedSuccessCoroutine)this.create((String)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons should = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the flag or the event is changed.
        kotlin.ResultKt.throwOnFailure(result);
        String message = (String)this.value;
        AddCardViewModel viewModel = this.viewModel;
        viewModel.resultLiveData.setValue(false);
        // CardUpdatedSuccess throws NullPointerException if the invocation supplied a null
        // message.
        viewModel.emit(new CardUpdatedSuccess(message));
        return Unit.INSTANCE;
    }
}

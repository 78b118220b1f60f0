/*
 * Coroutine body that reports a card deletion as successful with the message it is invoked with.
 * On running, it resets the view model's resultLiveData to false and then emits a
 * CardDeletedSuccess event carrying that message. It never suspends.
 */
package app.account.card;

import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardDeletedSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The invocation argument stored by create and read back as the deletion message.
     */
    public Object value;

    public final AddCardViewModel viewModel;

    public CardDeletedSuccessCoroutine(AddCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Makes a new instance per invocation, bound to the same view model, carrying that
     * invocation's value.
     */
    public final Continuation create(Object value, Continuation continuation) {
        CardDeletedSuccessCoroutine viewModel = new CardDeletedSuccessCoroutine(this.viewModel, continuation);
        viewModel.value = value;
        return viewModel;
    }

    public Object invoke(Object value, Object continuation) {
        // The first argument must be a String; any other type throws ClassCastException at the
        // cast.
        return ((CardDeletedSuccessCoroutine)this.create((String)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons should = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any state is changed.
        kotlin.ResultKt.throwOnFailure(result);
        String message = (String)this.value;
        AddCardViewModel viewModel = this.viewModel;
        // Cleared before the event is emitted, so the event is never sent while the flag is still
        // true.
        viewModel.resultLiveData.setValue(false);
        viewModel.emit(new CardDeletedSuccess(message));
        return Unit.INSTANCE;
    }
}

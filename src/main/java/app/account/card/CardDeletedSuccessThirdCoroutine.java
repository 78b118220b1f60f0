/*
 * Coroutine body that reports a card deletion as successful with a message fixed when it is built.
 * Any value it is invoked with is accepted and ignored. On running, it resets resultLiveData to
 * false and emits CardDeletedSuccess with the stored message.
 */
package app.account.card;

import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardDeletedSuccessThirdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddCardViewModel viewModel;
    /**
     * Message captured at construction and reused for every copy made by create.
     */
    public final String message;

    public CardDeletedSuccessThirdCoroutine(AddCardViewModel viewModel, String message, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
    }

    public final Continuation create(Object value, Continuation continuation) {
        // Discards the value argument and carries over only the view model and message.
        return new CardDeletedSuccessThirdCoroutine(this.viewModel, message, continuation);
    }

    public Object invoke(Object value, Object continuation) {
        // The value is passed through without a cast, so an argument of any type is accepted.
        return ((CardDeletedSuccessThirdCoroutine)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons should = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before the flag or the event changes.
        kotlin.ResultKt.throwOnFailure(result);
        AddCardViewModel viewModel = this.viewModel;
        // Resets the flag before emitting, keeping the order that the other result coroutines use.
        viewModel.resultLiveData.setValue(false);
        viewModel.emit(new CardDeletedSuccess(this.message));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reports a successful card update with the message it is invoked with. It
 * resets the view model's resultLiveData to false and then emits a CardUpdatedSuccess event
 * carrying that message. It runs to completion without suspending.
 */
package app.account.card;

import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardUpdatedSuccessAltCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Invocation argument captured by create and read back as the update message.
     */
    public Object value;

    public final AddCardViewModel viewModel;

    public CardUpdatedSuccessAltCoroutine(AddCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Builds a new instance per invocation on the same view model, so each run keeps its own
     * message.
     */
    public final Continuation create(Object value, Continuation continuation) {
        CardUpdatedSuccessAltCoroutine viewModel = new CardUpdatedSuccessAltCoroutine(this.viewModel, continuation);
        viewModel.value = value;
        return viewModel;
    }

    public Object invoke(Object value, Object continuation) {
        // The first argument must be a String, or the cast throws ClassCastException.
        return ((CardUpdatedSuccessAltCoroutine)this.create((String)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons should = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any state changes.
        kotlin.ResultKt.throwOnFailure(result);
        String message = (String)this.value;
        AddCardViewModel viewModel = this.viewModel;
        // The flag is reset before the success event goes out.
        viewModel.resultLiveData.setValue(false);
        viewModel.emit(new CardUpdatedSuccess(message));
        return Unit.INSTANCE;
    }
}

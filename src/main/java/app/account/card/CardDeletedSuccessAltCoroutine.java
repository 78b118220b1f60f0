/*
 * Coroutine body that reports a card deletion as successful with a message fixed when it is built.
 * It is invoked with an AppException, but that argument only has to pass the cast. On running, it
 * resets resultLiveData to false and emits CardDeletedSuccess with the stored message.
 */
package app.account.card;

import app.error.AppException;
import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CardDeletedSuccessAltCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddCardViewModel viewModel;
    /**
     * Message fixed at construction and carried into every copy made by create.
     */
    public final String message;

    public CardDeletedSuccessAltCoroutine(AddCardViewModel viewModel, String message, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
    }

    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the value argument and copies the view model and message into a new instance.
        return new CardDeletedSuccessAltCoroutine(this.viewModel, message, continuation);
    }

    public Object invoke(Object value, Object continuation) {
        // The first argument must be an AppException, or the cast throws ClassCastException; the
        // exception is then dropped.
        return ((CardDeletedSuccessAltCoroutine)this.create((AppException)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons should = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the flag or the event is touched.
        kotlin.ResultKt.throwOnFailure(result);
        AddCardViewModel viewModel = this.viewModel;
        // Resets the flag before emitting, so the flag is already false when the deletion event
        // goes out.
        viewModel.resultLiveData.setValue(false);
        viewModel.emit(new CardDeletedSuccess(this.message));
        return Unit.INSTANCE;
    }
}

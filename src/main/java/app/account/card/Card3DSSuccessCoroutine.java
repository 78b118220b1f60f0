/*
 * Coroutine body that reports a card added with a redirect step. When invoked with a redirect
 * string, it resets the view model's resultLiveData to false and emits a CardAdded3DS event
 * carrying that string. It runs straight through without suspending.
 */
package app.account.card;

import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class Card3DSSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create, read back as the redirect string in invokeSuspend.
     */
    public Object value;

    public final AddCardViewModel viewModel;

    public Card3DSSuccessCoroutine(AddCardViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Builds a fresh instance for each invocation, bound to the same view model, so separate
     * invocations never share a captured value.
     */
    public final Continuation create(Object value, Continuation continuation) {
        Card3DSSuccessCoroutine viewModel = new Card3DSSuccessCoroutine(this.viewModel, continuation);
        viewModel.value = value;
        return viewModel;
    }

    public Object invoke(Object value, Object continuation) {
        // The first argument must be a String; any other type fails the cast with
        // ClassCastException.
        return ((Card3DSSuccessCoroutine)this.create((String)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons should = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        String redirect = (String)this.value;
        AddCardViewModel viewModel = this.viewModel;
        // The flag is reset before the event is emitted; CardAddClickListener sets it to true
        // before requesting a token.
        viewModel.resultLiveData.setValue(false);
        viewModel.emit(new CardAdded3DS(redirect));
        return Unit.INSTANCE;
    }
}

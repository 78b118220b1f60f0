/*
 * Coroutine body that emits, into the card list view model, an ErrorState whose message is fixed
 * when this lambda is built.
 */
package app.card.internal;

import com.zenretix.customer.feature.account.card.CardListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardListViewModel viewModel;
    public final String message;

    public ShowErrorLambda(CardListViewModel cardListViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardListViewModel;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to CoroutineScope only to satisfy the signature; create does not
        // use it.
        ShowErrorLambda showErrorLambda = (ShowErrorLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance copies the view model and the message, so repeated invocations emit the
        // same text.
        return new ShowErrorLambda(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null message makes ErrorState throw here, when the coroutine runs rather than when the
        // lambda is built.
        ErrorState errorState = new ErrorState(this.message);
        this.viewModel.emit(errorState);
        return Unit.INSTANCE;
    }
}

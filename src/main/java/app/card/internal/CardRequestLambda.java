/*
 * Turns a failed card request into UI state: it sets the view model's cardsLiveData to false, then
 * emits an ErrorState whose message comes from the event logger's mapping of the AppException.
 */
package app.card.internal;

import kotlin.jvm.functions.Function2;
import com.zenretix.customer.feature.account.card.CardListViewModel;
import app.error.AppException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CardRequestLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CardListViewModel viewModel;

    public CardRequestLambda(CardListViewModel cardListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the exception is held per
        // invocation and this instance stays unchanged; invokeSuspend then runs once with Unit.
        CardRequestLambda cardRequestLambda = (CardRequestLambda) create((AppException) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cardRequestLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardRequestLambda cardRequestLambda = new CardRequestLambda(this.viewModel, continuation);
        cardRequestLambda.result = obj;
        return cardRequestLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the Unit passed by invoke goes through.
        ResultKt.throwOnFailure(result);
        AppException appException = (AppException) this.result;
        this.viewModel.cardsLiveData.setValue(Boolean.FALSE);
        CardListViewModel cardListViewModel = this.viewModel;
        // mapError must yield a non-null string, since ErrorState rejects a null message.
        cardListViewModel.emit(new ErrorState(cardListViewModel.eventLogger.mapError(appException)));
        return Unit.INSTANCE;
    }
}

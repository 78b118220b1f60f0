/*
 * Card request error handler: given an AppException, it sets cardsLiveData to false and emits an
 * ErrorState whose text is eventLogger.mapError of that exception. invoke and create give every
 * call its own instance holding the exception.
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

public final class CardRequestResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CardListViewModel viewModel;

    public CardRequestResultLambda(CardListViewModel cardListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to AppException before create stores it, so any other type fails
        // here with a ClassCastException.
        CardRequestResultLambda cardRequestResultLambda = (CardRequestResultLambda) create((AppException) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cardRequestResultLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CardRequestResultLambda cardRequestResultLambda = new CardRequestResultLambda(this.viewModel, continuation);
        cardRequestResultLambda.result = obj;
        return cardRequestResultLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppException appException = (AppException) this.result;
        // The flag is set before the error is emitted, so an observer reacting to the event
        // already sees cardsLiveData as false.
        this.viewModel.cardsLiveData.setValue(Boolean.FALSE);
        CardListViewModel cardListViewModel = this.viewModel;
        // A null string from mapError would make the ErrorState constructor throw.
        cardListViewModel.emit(new ErrorState(cardListViewModel.eventLogger.mapError(appException)));
        return Unit.INSTANCE;
    }
}

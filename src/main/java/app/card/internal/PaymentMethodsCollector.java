/*
 * Receives a list of payment methods and publishes it. cardsLiveData goes false, the view model's
 * cardList is refilled with the new list, and a PaymentMethodsState wrapping cardList is emitted.
 * invoke builds a fresh instance per list through create.
 */
package app.card.internal;

import com.zenretix.customer.feature.account.card.CardListViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PaymentMethodsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object methods;
    public final CardListViewModel viewModel;

    public PaymentMethodsCollector(CardListViewModel cardListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentMethodsCollector paymentMethodsCollector = (PaymentMethodsCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        paymentMethodsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentMethodsCollector paymentMethodsCollector = new PaymentMethodsCollector(this.viewModel, continuation);
        paymentMethodsCollector.methods = obj;
        return paymentMethodsCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the Unit passed by invoke goes through.
        ResultKt.throwOnFailure(result);
        List list = (List) this.methods;
        this.viewModel.cardsLiveData.setValue(Boolean.FALSE);
        CardListViewModel cardListViewModel = this.viewModel;
        ArrayList arrayList = cardListViewModel.cardList;
        // Clearing and then calling addAll keeps the same ArrayList object, so anything already
        // holding cardList sees the new contents; an empty list leaves it empty.
        arrayList.clear();
        arrayList.addAll((Collection) list);
        CardListViewModel cardListViewModel2 = this.viewModel;
        // The state receives cardList itself rather than a copy, so a later refill also changes
        // what earlier PaymentMethodsState events contain.
        cardListViewModel2.emit(new PaymentMethodsState(cardListViewModel2.cardList));
        return Unit.INSTANCE;
    }
}

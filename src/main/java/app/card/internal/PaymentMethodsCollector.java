package app.card.internal;

import com.zenretix.customer.feature.account.card.CardListViewModel;
import j7.l_2;
import pm.q_2;
import coroutines.context.f_2;
import um.a_2;
import vm.i_2;

import bn.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PaymentMethodsCollector extends i_2 implements n_2 {
    public Object methods;
    public final CardListViewModel viewModel;

    public PaymentMethodsCollector(CardListViewModel cardListViewModel, f_2 continuation) {
        super(2, continuation);
        this.viewModel = cardListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentMethodsCollector paymentMethodsCollector = (PaymentMethodsCollector) create((List) obj, (f_2) obj2);
        q_2 unit = q_2.a;
        paymentMethodsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        PaymentMethodsCollector paymentMethodsCollector = new PaymentMethodsCollector(this.viewModel, continuation);
        // The list arrives through this field, not through the invokeSuspend parameter.
        paymentMethodsCollector.methods = obj;
        return paymentMethodsCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        l_2.C0(result);
        List list = (List) this.methods;
        this.viewModel.cardsLiveData.k(Boolean.FALSE);
        CardListViewModel cardListViewModel = this.viewModel;
        ArrayList arrayList = cardListViewModel.cardList;
        // Refills the view model's own list in place. The emitted state holds that same object, so
        // a later emission's clear also changes earlier states. An empty result emits an empty
        // list.
        arrayList.clear();
        arrayList.addAll((Collection) list);
        CardListViewModel cardListViewModel2 = this.viewModel;
        // Emitted after cardsLiveData is set to false.
        cardListViewModel2.emit(new PaymentMethodsState(cardListViewModel2.cardList));
        return q_2.a;
    }
}

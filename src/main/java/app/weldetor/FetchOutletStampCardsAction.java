package app.weldetor;

import com.zenretix.customer.feature.account.weldetor.OutletStampCardsViewModel;

import java.util.List;

import pm.q_2;

public final class FetchOutletStampCardsAction extends vm.i_2 implements bn.n_2 {
    public Object stampCards;
    public final OutletStampCardsViewModel viewModel;

    public FetchOutletStampCardsAction(OutletStampCardsViewModel outletStampCardsViewModel, tm.f_2 continuation) {
        super(2, continuation);
        this.viewModel = outletStampCardsViewModel;
    }

    @Override
    public final tm.f_2 create(Object obj, tm.f_2 continuation) {
        FetchOutletStampCardsAction fetchOutletStampCardsAction = new FetchOutletStampCardsAction(this.viewModel, continuation);
        fetchOutletStampCardsAction.stampCards = obj;
        return fetchOutletStampCardsAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy from create holds this call's list in stampCards.
        FetchOutletStampCardsAction fetchOutletStampCardsAction = (FetchOutletStampCardsAction) create((List) obj, (tm.f_2) obj2);
        q_2 unit = q_2.a;
        fetchOutletStampCardsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
        j7.l_2.C0(obj);
        List list = (List) this.stampCards;
        OutletStampCardsViewModel viewModel2 = this.viewModel;
        // The contents are replaced in place, so the same stamps object is emitted every time.
        // Earlier states see the new cards. A null list makes ArrayList.addAll throw. An empty
        // list emits an empty state.
        viewModel2.stamps.clear();
        viewModel2.stamps.addAll(list);
        viewModel2.emit(new OutletStampCardsState(viewModel2.stamps));
        return q_2.a;
    }
}

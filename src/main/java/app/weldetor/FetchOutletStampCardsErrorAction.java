package app.weldetor;

import com.zenretix.customer.feature.account.weldetor.OutletStampCardsViewModel;

import app.error.AppException;

import pm.q_2;

public final class FetchOutletStampCardsErrorAction extends vm.i_2 implements bn.n_2 {
    public Object value;
    public final OutletStampCardsViewModel viewModel;

    public FetchOutletStampCardsErrorAction(OutletStampCardsViewModel outletStampCardsViewModel, tm.f_2 continuation) {
        super(2, continuation);
        this.viewModel = outletStampCardsViewModel;
    }

    @Override
    public final tm.f_2 create(Object obj, tm.f_2 continuation) {
        FetchOutletStampCardsErrorAction fetchOutletStampCardsErrorAction = new FetchOutletStampCardsErrorAction(this.viewModel, continuation);
        fetchOutletStampCardsErrorAction.value = obj;
        return fetchOutletStampCardsErrorAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh copy from create, so value holds only this call's error.
        FetchOutletStampCardsErrorAction fetchOutletStampCardsErrorAction = (FetchOutletStampCardsErrorAction) create((AppException) obj, (tm.f_2) obj2);
        q_2 unit = q_2.a;
        fetchOutletStampCardsErrorAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
        j7.l_2.C0(obj);
        // The cast relies on invoke having passed an AppException into create.
        AppException appException = (AppException) this.value;
        OutletStampCardsViewModel viewModel2 = this.viewModel;
        // The error is turned into text through resourceProvider. The emitted
        // OutletStampCardsError always has the title "Error".
        viewModel2.emit(new OutletStampCardsError(viewModel2.resourceProvider.getErrorMessage(appException)));
        return q_2.a;
    }
}

package app.card.internal;

import com.zenretix.customer.feature.account.card.CardListViewModel;
import bn.n_2;
import j7.l_2;
import pm.q_2;
import rp.e0_2;
import coroutines.context.f_2;
import um.a_2;
import vm.i_2;

public final class ShowErrorLambda extends i_2 implements n_2 {
    public final CardListViewModel viewModel;
    public final String message;

    /**
     * The message is fixed at construction. create copies it and ignores its incoming argument.
     */
    public ShowErrorLambda(CardListViewModel cardListViewModel, String str, f_2 continuation) {
        super(2, continuation);
        this.viewModel = cardListViewModel;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowErrorLambda showErrorLambda = (ShowErrorLambda) create((e0_2) obj, (f_2) obj2);
        q_2 unit = q_2.a;
        showErrorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        return new ShowErrorLambda(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        l_2.C0(obj);
        // Each run emits a fresh ErrorState. Repeated runs produce states that are equal under
        // ErrorState.equals, because the title is fixed and the message is the same.
        ErrorState errorState = new ErrorState(this.message);
        this.viewModel.emit(errorState);
        return q_2.a;
    }
}

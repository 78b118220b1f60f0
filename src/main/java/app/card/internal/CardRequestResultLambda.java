package app.card.internal;

import bn.n_2;
import com.zenretix.customer.feature.account.card.CardListViewModel;
import app.error.AppException;
import j7.l_2;
import pm.q_2;
import coroutines.context.f_2;
import um.a_2;
import vm.i_2;

public final class CardRequestResultLambda extends i_2 implements n_2 {
    public Object result;
    public final CardListViewModel viewModel;

    public CardRequestResultLambda(CardListViewModel cardListViewModel, f_2 continuation) {
        super(2, continuation);
        this.viewModel = cardListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardRequestResultLambda cardRequestResultLambda = (CardRequestResultLambda) create((AppException) obj, (f_2) obj2);
        q_2 unit = q_2.a;
        cardRequestResultLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        CardRequestResultLambda cardRequestResultLambda = new CardRequestResultLambda(this.viewModel, continuation);
        // Holds the exception for invokeSuspend, because invoke hands it only unit.
        cardRequestResultLambda.result = obj;
        return cardRequestResultLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        l_2.C0(result);
        AppException appException = (AppException) this.result;
        // Sets cardsLiveData to false first, then emits ErrorState with the repository's mapped
        // message. This lambda and CardRequestLambda do the same thing.
        this.viewModel.cardsLiveData.k(Boolean.FALSE);
        CardListViewModel cardListViewModel = this.viewModel;
        cardListViewModel.emit(new ErrorState(cardListViewModel.paymentRepository.mapError(appException)));
        return q_2.a;
    }
}

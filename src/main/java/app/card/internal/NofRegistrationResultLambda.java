package app.card.internal;

import com.zenretix.customer.feature.account.card.CardListViewModel;
import com.zenretix.domain.type.models.account.NofRegistrationResult;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import coroutines.context.f_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import x8.u_2;

import java.util.Objects;

public final class NofRegistrationResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CardListViewModel viewModel;

    public NofRegistrationResultLambda(CardListViewModel cardListViewModel, f_2 continuation) {
        super(2, continuation);
        this.viewModel = cardListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NofRegistrationResultLambda nofRegistrationResultLambda = (NofRegistrationResultLambda) create((NofRegistrationResult) obj, (f_2) obj2);
        Unit unit = Unit.INSTANCE;
        nofRegistrationResultLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        NofRegistrationResultLambda nofRegistrationResultLambda = new NofRegistrationResultLambda(this.viewModel, continuation);
        // Stores the registration result for invokeSuspend. invoke itself passes only unit.
        nofRegistrationResultLambda.result = obj;
        return nofRegistrationResultLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NofRegistrationResult nofRegistrationResult = (NofRegistrationResult) this.result;
        u_2 errorReporter = yq.a_2.a;
        Objects.toString(nofRegistrationResult);
        errorReporter.getClass();
        u_2.p(new Object[0]);
        // The cards are reloaded with true whatever the registration result is. A successful and a
        // failed result take the same path here.
        this.viewModel.loadCards(true);
        return Unit.INSTANCE;
    }
}

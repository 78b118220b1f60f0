/*
 * Reacts to a NofRegistrationResult by logging it as a warning through Timber, then reloading the
 * cards with loadCards(true). As with the other card lambdas, invoke creates a new instance
 * holding the result and runs its body once with Unit.
 */
package app.card.internal;

import com.zenretix.customer.feature.account.card.CardListViewModel;
import com.zenretix.domain.type.models.account.NofRegistrationResult;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timber.log.Timber;

import java.util.Objects;

public final class NofRegistrationResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CardListViewModel viewModel;

    public NofRegistrationResultLambda(CardListViewModel cardListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a NofRegistrationResult or null; anything else fails the cast
        // before create runs.
        NofRegistrationResultLambda nofRegistrationResultLambda = (NofRegistrationResultLambda) create((NofRegistrationResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nofRegistrationResultLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NofRegistrationResultLambda nofRegistrationResultLambda = new NofRegistrationResultLambda(this.viewModel, continuation);
        nofRegistrationResultLambda.result = obj;
        return nofRegistrationResultLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NofRegistrationResult nofRegistrationResult = (NofRegistrationResult) this.result;
        Timber.Forest errorReporter = Timber.Forest;
        // Objects.toString turns a null result into the text null, so logging does not fail on a
        // missing result. The standalone toString and getClass calls only evaluate and discard
        // values.
        Objects.toString(nofRegistrationResult);
        errorReporter.getClass();
        errorReporter.w(Objects.toString(nofRegistrationResult), new Object[0]);
        // The reload happens whatever the result holds; nothing in it is inspected besides its
        // text.
        this.viewModel.loadCards(true);
        return Unit.INSTANCE;
    }
}

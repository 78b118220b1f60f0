/*
 * Coroutine lambda invoked with a List. It runs the onComplete callback and then publishes the
 * list to the view model's promotions as a Promotions event. invoke goes through create, which
 * copies the view model and callback and stores the list in value, then calls invokeSuspend once,
 * which returns Unit without suspending.
 */
package latestupdates;

import com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LatestUpdatesSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list argument, filled in by create.
     */
    public Object value;
    public final Function0 onComplete;
    public final LatestUpdatesViewModel viewModel;

    public LatestUpdatesSuccessContinuation(LatestUpdatesViewModel latestUpdatesViewModel, Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.onComplete = function0;
        this.viewModel = latestUpdatesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 function0 = this.onComplete;
        LatestUpdatesSuccessContinuation latestUpdatesSuccessContinuation = new LatestUpdatesSuccessContinuation(this.viewModel, continuation, function0);
        latestUpdatesSuccessContinuation.value = obj;
        return latestUpdatesSuccessContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LatestUpdatesSuccessContinuation latestUpdatesSuccessContinuation = (LatestUpdatesSuccessContinuation) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        latestUpdatesSuccessContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.value;
        // The order differs from LatestUpdatesLoadContinuation: onComplete runs first. If
        // Promotions then throws on a null list, onComplete has already run and promotions still
        // holds its previous value.
        this.onComplete.invoke();
        this.viewModel.promotions.setValue(new Promotions(list));
        return Unit.INSTANCE;
    }
}

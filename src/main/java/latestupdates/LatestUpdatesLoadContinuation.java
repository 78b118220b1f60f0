/*
 * Coroutine lambda invoked with a List on success. create binds a fresh copy to the same view
 * model and callback plus the new continuation, and stores the list in value. invoke then runs
 * invokeSuspend once with Unit, which completes without suspending.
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

/**
 * Success handler for flash deals. It publishes them on slides as ActiveBelviVia, then runs
 * onComplete.
 */
public final class LatestUpdatesLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LatestUpdatesViewModel viewModel;
    /**
     * Callback from the caller, carried over by create to each new instance.
     */
    public final Function0 onComplete;

    public LatestUpdatesLoadContinuation(LatestUpdatesViewModel latestUpdatesViewModel, Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.viewModel = latestUpdatesViewModel;
        this.onComplete = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LatestUpdatesLoadContinuation latestUpdatesLoadContinuation = new LatestUpdatesLoadContinuation(this.viewModel, continuation, this.onComplete);
        latestUpdatesLoadContinuation.value = obj;
        return latestUpdatesLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LatestUpdatesLoadContinuation latestUpdatesLoadContinuation = (LatestUpdatesLoadContinuation) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        latestUpdatesLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit here, so this check never throws on that path.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.value;
        // ActiveBelviVia rejects a null list, so a null list throws here before onComplete runs.
        // onComplete runs only after slides holds the new value.
        this.viewModel.slides.setValue(new ActiveBelviVia(list));
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}

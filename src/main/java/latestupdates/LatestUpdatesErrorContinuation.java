/*
 * Coroutine lambda that handles an AppException for the latest-updates screen. It clears the
 * loading flag and emits an ErrorState whose message comes from the view model's analytics
 * mapError. invoke builds a fresh instance through create, which stores the exception in value,
 * then runs invokeSuspend once; invokeSuspend finishes without suspending.
 */
package latestupdates;

import com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel;

import app.error.AppException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LatestUpdatesErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The lambda argument. Only create sets it, so invokeSuspend must run on an instance that
     * create produced.
     */
    public Object value;
    public final LatestUpdatesViewModel viewModel;

    public LatestUpdatesErrorContinuation(LatestUpdatesViewModel latestUpdatesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = latestUpdatesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LatestUpdatesErrorContinuation latestUpdatesErrorContinuation = new LatestUpdatesErrorContinuation(this.viewModel, continuation);
        latestUpdatesErrorContinuation.value = obj;
        return latestUpdatesErrorContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LatestUpdatesErrorContinuation latestUpdatesErrorContinuation = (LatestUpdatesErrorContinuation) create((AppException) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Unit is not a failure result, so throwOnFailure inside invokeSuspend lets it pass.
        latestUpdatesErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppException appException = (AppException) this.value;
        LatestUpdatesViewModel latestUpdatesViewModel = this.viewModel;
        // Loading is cleared before the event is emitted. ErrorState rejects a null message, so a
        // null from mapError would throw after loading is already false.
        latestUpdatesViewModel.loading.setValue(Boolean.FALSE);
        latestUpdatesViewModel.emit(new ErrorState(latestUpdatesViewModel.analytics.mapError(appException)));
        return Unit.INSTANCE;
    }
}

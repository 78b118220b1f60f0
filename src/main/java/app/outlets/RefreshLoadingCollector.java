/*
 * Works as a Kotlin suspend lambda whose argument is ignored. create builds a fresh instance
 * without keeping the value, and invoke runs its invokeSuspend once with Unit. That step sets both
 * refreshingState and loadingState to false, so every emission stops both indicators regardless of
 * its content.
 */
package app.outlets;

import com.zenretix.customer.feature.outlets.OutletsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Clears the refreshing and loading indicators once a list arrives.
public final class RefreshLoadingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OutletsViewModel viewModel;

    public RefreshLoadingCollector(OutletsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshLoadingCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        RefreshLoadingCollector collector = (RefreshLoadingCollector) this.create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Refreshing is cleared before loading. Both are set with setValue and Boolean.FALSE, and
        // neither depends on what was received.
        this.viewModel.refreshingState.setValue(Boolean.FALSE);
        this.viewModel.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

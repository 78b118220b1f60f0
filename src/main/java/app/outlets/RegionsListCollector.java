/*
 * Runs as a Kotlin suspend lambda taking one list. invoke builds a fresh instance holding the list
 * through create and runs invokeSuspend once with Unit. invokeSuspend passes Boolean.FALSE to
 * refreshingState.j, converts the list with LoadingState.toUiModels into an ArrayList and passes
 * that to locationFlow.j.
 */
package app.outlets;

import app.mapping.LoadingState;
import com.zenretix.customer.feature.outlets.OutletsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Maps a received list and publishes it to the location flow.
public final class RegionsListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    public final OutletsViewModel viewModel;

    public RegionsListCollector(OutletsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Keeping the value on the new instance leaves this lambda reusable across emissions.
        RegionsListCollector collector = new RegionsListCollector(this.viewModel, completion);
        collector.list = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        RegionsListCollector collector = (RegionsListCollector) this.create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A value that is not a List fails this cast. When called through invoke, throwOnFailure
        // above cannot throw because Unit is passed.
        List regionsList = (List) this.list;
        this.viewModel.refreshingState.j(Boolean.FALSE);
        ArrayList mapped = LoadingState.toUiModels(regionsList);
        this.viewModel.locationFlow.j(mapped);
        return Unit.INSTANCE;
    }
}

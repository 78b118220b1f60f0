/*
 * Behaves as a Kotlin suspend lambda over one list. invoke uses create to get a fresh instance
 * holding the list, then runs invokeSuspend once with Unit. There it passes false to
 * refreshingState.j, converts the list through LoadingState.toUiModels and passes the converted
 * list to selectedRegionFlow.j.
 */
package app.outlets;

import app.mapping.LoadingState;
import com.zenretix.customer.feature.outlets.OutletsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Maps a refreshed list and publishes it to the selected region flow.
public final class RegionListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final OutletsViewModel viewModel;

    public RegionListRefresher(OutletsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The list is kept on the new instance, leaving this receiver's items field untouched
        // between emissions.
        RegionListRefresher refresher = new RegionListRefresher(this.viewModel, completion);
        refresher.items = value;
        return refresher;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        RegionListRefresher refresher = (RegionListRefresher) this.create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        // refreshingState is handed false before conversion. The earlier cast throws
        // ClassCastException if the value is not a List.
        this.viewModel.refreshingState.j(Boolean.valueOf(false));
        list = LoadingState.toUiModels(list);
        this.viewModel.selectedRegionFlow.j(list);
        return Unit.INSTANCE;
    }
}

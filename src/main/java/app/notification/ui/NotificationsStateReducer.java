/*
 * Combines a DataState and a refreshing flag into a NotificationUiState, and as a side effect
 * copies the state's data into the view model's item list. invoke builds a new reducer with both
 * inputs set and runs its body at once, returning the ui state.
 */
package app.notification.ui;

import com.zenretix.customer.feature.notification.NotificationsViewModel;
import com.zenretix.domain.type.models.DataState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NotificationsStateReducer extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final NotificationsViewModel viewModel;
    public boolean refreshing;
    public DataState state;

    public NotificationsStateReducer(NotificationsViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        var reducer = new NotificationsStateReducer(viewModel, (Continuation) p3);
        reducer.state = (DataState) p1;
        // A null flag here would throw NullPointerException on unboxing.
        reducer.refreshing = ((Boolean) p2).booleanValue();
        return reducer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DataState state = this.state;
        boolean refreshing = this.refreshing;

        NotificationsViewModel viewModel = this.viewModel;
        // Clearing first makes item a replacement rather than an append; null data leaves it
        // empty.
        viewModel.item.clear();
        ArrayList arrayList = viewModel.item;
        List list = (List) state.getData();
        arrayList.addAll((Collection) (list == null ? EmptyList.INSTANCE : list));
        List data = (List) state.getData();
        boolean refresh = state.isRefresh();
        // The ui state gets the raw data, which may be null, unlike item, which gets an empty list
        // in that case.
        return new NotificationUiState(data, refreshing, refresh);
    }
}

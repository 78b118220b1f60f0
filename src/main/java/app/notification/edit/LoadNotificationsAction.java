/*
 * Coroutine body that replaces the view model's notification list with the data of a DataState and
 * emits it as a notifications state. create stores the incoming DataState in the new instance's
 * dataState field, and invoke then runs invokeSuspend straight away with Unit; the body never
 * suspends.
 */
package app.notification.edit;

import com.zenretix.customer.feature.notification.edit.NotificationEditViewModel;
import com.zenretix.domain.type.models.DataState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoadNotificationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationEditViewModel viewModel;
    /**
     * Set only by create; holds the DataState that invokeSuspend reads.
     */
    public Object dataState;

    public LoadNotificationsAction(final NotificationEditViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        final LoadNotificationsAction loadNotificationsAction = new LoadNotificationsAction(this.viewModel, continuation);
        loadNotificationsAction.dataState = value;
        return (Continuation) loadNotificationsAction;
    }

    public final Object invoke(final Object value, final Object completion) {
        final LoadNotificationsAction loadNotificationsAction = (LoadNotificationsAction) (Continuation) this.create((DataState) value, (Continuation<?>) completion);
        final Unit unit = Unit.INSTANCE;
        loadNotificationsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final DataState dataState = (DataState) this.dataState;
        final NotificationEditViewModel viewModel = this.viewModel;
        // Clearing first makes the list exactly the new data, with no entries left from an earlier
        // load.
        viewModel.notifications.clear();
        final List list = (List) dataState.getData();
        // Null data becomes EmptyList, so a DataState without data leaves notifications empty and
        // still emits an empty state.
        viewModel.notifications.addAll((Collection)((list == null) ? EmptyList.INSTANCE : list));
        // The cast requires notifications to be an ArrayList, and no copy is made, so this state
        // holds the view model's own list and later clear or addAll calls change it.
        viewModel.emit((NotificationEditState)new NotificationsState((ArrayList) viewModel.notifications));
        return Unit.INSTANCE;
    }
}

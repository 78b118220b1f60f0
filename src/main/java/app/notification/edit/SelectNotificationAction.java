/*
 * Coroutine body that marks a notification as selected in the edit view model. It sets the
 * selected flag on every notification with the same id, appends those objects to the selected
 * list, and emits a fresh notifications state. invoke builds a new instance through create and
 * runs invokeSuspend at once with Unit, and the body never suspends. events3 is set to true before
 * the lists change and back to false afterwards.
 */
package app.notification.edit;

import com.zenretix.customer.feature.notification.edit.NotificationEditViewModel;
import com.zenretix.domain.type.models.notification.Notification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class SelectNotificationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationEditViewModel viewModel;
    public final Notification notification;

    public SelectNotificationAction(final NotificationEditViewModel viewModel, final Notification notification, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.notification = notification;
    }

    @Override
    public final Continuation create(final Object value, final Continuation<?> continuation) {
        return new SelectNotificationAction(this.viewModel, this.notification, continuation);
    }

    public final Object invoke(final Object value, final Object completion) {
        // The scope argument is only cast; create ignores it and keeps just the continuation.
        final SelectNotificationAction selectNotificationAction = (SelectNotificationAction) this.create((CoroutineScope) value, (Continuation<?>) completion);
        final Unit unit = Unit.INSTANCE;
        selectNotificationAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final NotificationEditViewModel viewModel = this.viewModel;
        viewModel.events3.setValue(true);

        for (final Notification notification : (ArrayList<Notification>) viewModel.notifications) {
            // The add has no duplicate check: selecting an id twice, or a list holding two
            // notifications with that id, puts repeated entries into selected, and
            // DeselectNotificationAction removes one of them per call.
            if (Intrinsics.areEqual((Object)notification.getId(), (Object)this.notification.getId())) {
                notification.setSelected(true);
                viewModel.selected.add(notification);
            }
        }

        viewModel.events3.setValue(false);
        // A copy is emitted, so the state's list is separate from the view model's, while its
        // elements are the same objects just marked.
        viewModel.emit((NotificationEditState)new NotificationsState(new ArrayList(viewModel.notifications)));
        return Unit.INSTANCE;
    }
}

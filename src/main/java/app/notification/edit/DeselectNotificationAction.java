/*
 * Coroutine body that clears one notification's selection in the edit view model. It drops a
 * matching entry from the selected list, unmarks every notification with that id, and emits a
 * fresh notifications state. invoke builds a new instance through create and runs invokeSuspend at
 * once with Unit, and the body never suspends. events3 is set to true before the lists are touched
 * and back to false afterwards.
 */
package app.notification.edit;

import com.zenretix.customer.feature.notification.edit.NotificationEditViewModel;
import com.zenretix.domain.type.models.notification.Notification;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeselectNotificationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationEditViewModel viewModel;
    public final Notification notification;

    public DeselectNotificationAction(final NotificationEditViewModel viewModel, final Notification notification, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.notification = notification;
    }

    @Override
    public final Continuation create(final Object value, final Continuation<?> continuation) {
        return new DeselectNotificationAction(this.viewModel, this.notification, continuation);
    }

    public final Object invoke(final Object value, final Object completion) {
        // The scope argument is only cast; create ignores it and the new instance keeps just the
        // continuation.
        final DeselectNotificationAction deselectNotificationAction = (DeselectNotificationAction) this.create((CoroutineScope) value, (Continuation<?>) completion);
        final Unit unit = Unit.INSTANCE;
        deselectNotificationAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NotificationEditViewModel viewModel = this.viewModel;
        viewModel.events3.setValue(true);
        Iterator iterator = viewModel.selected.iterator();
        int index = 0;
        // foundIndex stays -1 when no id matches, and that skips the removal below.
        int foundIndex = -1;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Guards the running index against int overflow; throwIndexOverflow itself throws, so
            // the throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            boolean matches = Intrinsics.areEqual((Object) this.notification.getId(), (Object) ((Notification) next).getId());
            // Each match overwrites foundIndex, so only the last matching position is removed; for
            // example, selected ids [A, B, A] with A deselected give foundIndex 2 and leave [A,
            // B].
            if (matches) {
                foundIndex = index;
            }

            index = nextIndex;
        }

        if (foundIndex != -1) {
            // remove(int) removes by position, not by object equality.
            viewModel.selected.remove(foundIndex);
        }

        Iterator notificationIterator = viewModel.notifications.iterator();
        while (notificationIterator.hasNext()) {
            Notification next2 = (Notification) notificationIterator.next();
            boolean sameId = Intrinsics.areEqual((Object) next2.getId(), (Object) this.notification.getId());
            if (sameId) {
                next2.setSelected(false);
            }
        }

        viewModel.events3.setValue(false);
        // A copy of notifications is emitted, so the state's list is separate from the view
        // model's, while the Notification objects inside are the same instances whose selected
        // flag was just changed.
        viewModel.emit((NotificationEditState) new NotificationsState(new ArrayList(viewModel.notifications)));
        return Unit.INSTANCE;
    }
}

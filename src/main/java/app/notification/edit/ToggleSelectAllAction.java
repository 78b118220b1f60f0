/*
 * Coroutine body that flips the view model's select-all flag and applies it to every notification.
 * It emits a SelectAllStatus with the new value, then either marks all notifications and makes
 * selected hold them all, or empties selected and unmarks them all, and finally emits a
 * notifications state. invoke runs it at once through create and invokeSuspend, and the body never
 * suspends. events3 is true while this runs.
 */
package app.notification.edit;

import com.zenretix.customer.feature.notification.edit.NotificationEditViewModel;
import com.zenretix.domain.type.models.notification.Notification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class ToggleSelectAllAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationEditViewModel viewModel;

    public ToggleSelectAllAction(final NotificationEditViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation<?> continuation) {
        return new ToggleSelectAllAction(this.viewModel, continuation);
    }

    public final Object invoke(final Object value, final Object completion) {
        final ToggleSelectAllAction toggleSelectAllAction = (ToggleSelectAllAction) this.create((CoroutineScope) value, (Continuation<?>) completion);
        final Unit unit = Unit.INSTANCE;
        toggleSelectAllAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final NotificationEditViewModel viewModel = this.viewModel;
        viewModel.events3.setValue(true);
        final boolean selectAll = viewModel.selectAll;
        final boolean toggled = !selectAll;
        viewModel.selectAll = toggled;
        // Emitted before the list changes, so observers see the new flag first and then the
        // NotificationsState below.
        viewModel.emit((NotificationEditState)new SelectAllStatus(toggled));
        if (viewModel.selectAll) {
            for (final Notification notification : (ArrayList<Notification>) viewModel.notifications) {
                notification.setSelected(true);
            }
            // Clearing first makes selected end up with the same entries as notifications, in the
            // same order, whatever it held before.
            viewModel.selected.clear();
            viewModel.selected.addAll(viewModel.notifications);
        }
        else {
            // For example, three selected notifications out of five leave selected empty and all
            // five unmarked.
            viewModel.selected.clear();
            for (final Notification notification : (ArrayList<Notification>) viewModel.notifications) {
                notification.setSelected(false);
            }
        }
        viewModel.events3.setValue(false);
        // A copy of notifications is emitted, with the same Notification objects inside.
        viewModel.emit((NotificationEditState)new NotificationsState(new ArrayList(viewModel.notifications)));
        return Unit.INSTANCE;
    }
}

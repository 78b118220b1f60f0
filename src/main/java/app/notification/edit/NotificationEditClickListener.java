package app.notification.edit;

import android.view.View;

import com.zenretix.customer.feature.notification.edit.NotificationEditFragment;
import com.zenretix.customer.feature.notification.edit.NotificationEditViewModel;

import extensions.JetpackExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import launching.CoroutineLauncher;

/**
 * One listener class serves several buttons, and action picks the behavior. 0 and 1 both navigate
 * up, 2 launches ToggleSelectAllAction, and any other value launches DeleteNotificationsCoroutine.
 */
public final class NotificationEditClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationEditFragment fragment;

    public NotificationEditClickListener(NotificationEditFragment notificationEditFragment, int index) {
        this.action = index;
        this.fragment = notificationEditFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final KProperty[] propertyRefs = NotificationEditFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                JetpackExtensions.findNavController(fragment).navigateUp();
                break;
            case 1:
                final KProperty[] propertyRefs2 = NotificationEditFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                JetpackExtensions.findNavController(fragment).navigateUp();
                break;
            case 2:
                final KProperty[] propertyRefs3 = NotificationEditFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final NotificationEditViewModel notificationEditViewModel = fragment.getNotificationEditViewModel();
                // The work is launched in the view model's scope rather than the fragment's.
                CoroutineLauncher.launch(JetpackExtensions.getViewModelScope(notificationEditViewModel), null, 0, new ToggleSelectAllAction(notificationEditViewModel, null), 3);
                break;
            default:
                final KProperty[] propertyRefs4 = NotificationEditFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final NotificationEditViewModel notificationEditViewModel2 = fragment.getNotificationEditViewModel();
                CoroutineLauncher.launch(JetpackExtensions.getViewModelScope(notificationEditViewModel2), null, 0, new DeleteNotificationsCoroutine(notificationEditViewModel2, null), 3);
                break;
        }
    }
}

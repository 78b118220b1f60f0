/*
 * One click listener class serves several buttons on the notification edit fragment, chosen by the
 * action code given at construction. Codes 0 and 1 navigate up, 2 launches ToggleSelectAllAction
 * in the view model's scope, and every other code launches DeleteNotificationsCoroutine there. The
 * view model is fetched from the fragment on each click rather than cached.
 */
package app.notification.edit;

import android.view.View;

import com.zenretix.customer.feature.notification.edit.NotificationEditFragment;
import com.zenretix.customer.feature.notification.edit.NotificationEditViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationEditClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick switches on it.
     */
    public final int action;
    public final NotificationEditFragment fragment;

    public NotificationEditClickListener(NotificationEditFragment notificationEditFragment, int index) {
        this.action = index;
        this.fragment = notificationEditFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Fails with the name "this$0" if no fragment was given.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentKt.findNavController(fragment).navigateUp();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentKt.findNavController(fragment).navigateUp();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final NotificationEditViewModel notificationEditViewModel = (NotificationEditViewModel) fragment.baseViewModel();
                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared; the null continuation is fine because launch passes its own through
                // create.
                BuildersKt.launch(ViewModelKt.getViewModelScope(notificationEditViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleSelectAllAction(notificationEditViewModel, null));
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final NotificationEditViewModel notificationEditViewModel2 = (NotificationEditViewModel) fragment.baseViewModel();
                // Any code outside 0 to 2, such as 3 or -1, ends up here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(notificationEditViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteNotificationsCoroutine(notificationEditViewModel2));
                break;
        }
    }
}

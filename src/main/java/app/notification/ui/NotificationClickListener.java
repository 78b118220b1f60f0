package app.notification.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.actions.ProjectionContinuation;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.notification.NotificationsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.payment.FragmentNavigation;

/**
 * One listener for two clicks on the notifications screen, picked by action. 0 navigates up, and
 * any other value opens notification edit.
 */
public final class NotificationClickListener implements View.OnClickListener {

    public final int action;
    public final NotificationsFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NotificationsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int defaultIndex = NotificationsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentNavigation.findNavController(fragment).navigateUp();
                break;
            default:
                int index = NotificationsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                ProjectionContinuation navController = FragmentNavigation.findNavController(fragment);
                // Navigates with an empty bundle and no options, so the edit screen receives no
                // arguments.
                navController.navigate(R.id.action_notification_to_notification_edit, bundle, null);
        }
    }

    public NotificationClickListener(NotificationsFragment notificationsFragment, int i) {
        this.action = i;
        this.fragment = notificationsFragment;
    }
}

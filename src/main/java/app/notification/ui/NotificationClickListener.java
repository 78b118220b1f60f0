/*
 * Handles clicks on the notifications screen, choosing its behaviour from the integer given at
 * construction. Action 0 navigates back up through the fragment's navigation controller. Every
 * other value opens the notification edit destination.
 */
package app.notification.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.notification.NotificationsFragment;

import kotlin.jvm.internal.Intrinsics;


public final class NotificationClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Only 0 means navigate up, so any other value, negative ones
     * included, opens the edit screen.
     */
    public final int action;
    public final NotificationsFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        NotificationsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The edit destination gets an empty bundle and no navigation options, so it
                // receives no arguments from this listener.
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.navigate(R.id.action_notification_to_notification_edit, bundle, null);
        }
    }

    public NotificationClickListener(NotificationsFragment notificationsFragment, int i) {
        this.action = i;
        this.fragment = notificationsFragment;
    }
}

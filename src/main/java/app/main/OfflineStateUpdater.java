/*
 * Runnable posted to the UI thread that toggles the offline card and the tab layout's constraint
 * root together. mode selects the direction: ConnectivityObserver passes 0 when connectivity is
 * lost and 1 when it returns.
 */
package app.main;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.zenretix.customer.entry.main.MainActivity;

import app.binding.TabBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.animation.ViewUtilsKt;

public final class OfflineStateUpdater implements Runnable {

    /**
     * 0 shows both views; any other value, not just 1, hides them.
     */
    public final int mode;
    public final MainActivity activity;

    public OfflineStateUpdater(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity;
        // Views are looked up through getBinding() when run executes, so they come from whatever
        // binding the activity holds at that moment.
        switch (mode) {
            // Show the offline layout
            case 0: {
                activity = this.activity;
                int i = MainActivity.instanceCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((CardView) activity.getBinding().layoutOffline).setVisibility(View.VISIBLE);
                ((TabBinding) activity.getBinding().tabLayout).getConstraintRoot().setVisibility(View.VISIBLE);
                return;
            }
            // Hide the offline layout
            default: {
                activity = this.activity;
                int i = MainActivity.instanceCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewUtilsKt.hideView((CardView) activity.getBinding().layoutOffline);
                ViewUtilsKt.hideView(((TabBinding) activity.getBinding().tabLayout).getConstraintRoot());
                return;
            }
        }
    }

}

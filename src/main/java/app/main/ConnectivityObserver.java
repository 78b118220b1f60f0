/*
 * Reacts to connectivity updates by logging and posting an OfflineStateUpdater to the activity's
 * UI thread. It uses mode 0 when the value is false, which shows the offline card, and mode 1 when
 * it is true, which hides it.
 */
package app.main;

import com.zenretix.customer.entry.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.report.ErrorReporter;

public final class ConnectivityObserver implements androidx.lifecycle.Observer<Boolean> {

    public final MainActivity activity;

    public ConnectivityObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Boolean isConnected) {
        int i = MainActivity.instanceCount;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Unboxing the Boolean here means a null value throws NullPointerException before either
        // branch runs.
        if (!isConnected) {
            ErrorReporter.INSTANCE.log(new Object[0]);
            activity.runOnUiThread(new OfflineStateUpdater(activity, 0));
        } else {
            ErrorReporter.INSTANCE.log(new Object[0]);
            activity.runOnUiThread(new OfflineStateUpdater(activity, 1));
        }
    }

}

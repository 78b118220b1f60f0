/*
 * When the activity's context becomes available, injects the activity through its generated
 * component, at most once per instance. It casts target to HiltBaseActivity and then to
 * MainActivity, so target must be a MainActivity.
 */
package support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lambdas.ActivityComponentImpl;
import app.main.HiltBaseActivity;

import com.zenretix.customer.entry.main.MainActivity;

/**
 * Hilt's context listener of an activity: once the context is there, injects the activity, once
 * (kind 1: MainActivity).
 */
public final class ContextCallback implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public ContextCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity activity = (HiltBaseActivity) target;
        // The flag is set before injecting, so a second context callback on the same activity
        // injects nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponentImpl) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}

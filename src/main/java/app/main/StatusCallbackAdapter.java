/*
 * Adapts StatusCallback to a single Function0. Success and failure both run the same completion
 * action first and then log, and the failure path also passes its string to ErrorReporter.
 */
package app.main;

import com.quamera.nofsdk.request.StatusCallback;

import kotlin.jvm.functions.Function0;
import app.report.ErrorReporter;

public final class StatusCallbackAdapter implements StatusCallback {
    public final Function0 onComplete;

    public StatusCallbackAdapter(Function0 completionAction) {
        this.onComplete = completionAction;
    }

    @Override
    public final void failure(Object obj) {
        String str = (String) obj;
        // Completion runs before logging, so an exception thrown by the action skips the log.
        this.onComplete.invoke();
        ErrorReporter.log(new Object[]{str});
    }

    @Override
    public final void success(Object obj) {
        String str = (String) obj;
        this.onComplete.invoke();
        ErrorReporter.log(new Object[0]);
    }
}

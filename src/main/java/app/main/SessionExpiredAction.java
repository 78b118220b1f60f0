/*
 * Coroutine step run for each session-expiry flag value. When the flag is true, it shows an error
 * dialog with an okay button bound to NavigateAction, unless the DialogManager's current dialog is
 * already showing. create unboxes the flag into a fresh instance, and invokeSuspend builds the
 * dialog from string resources.
 */
package app.main;

import android.app.Dialog;

import com.zenretix.customer.R;
import com.zenretix.customer.entry.main.MainActivity;

import app.dialog.DialogManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SessionExpiredAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean isSessionExpired;
    public final MainActivity activity;

    public SessionExpiredAction(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionExpiredAction action = new SessionExpiredAction(this.activity, continuation);
        // Unboxing means a null flag throws NullPointerException before the step runs.
        action.isSessionExpired = ((Boolean) obj).booleanValue();
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionExpiredAction action = (SessionExpiredAction) create((Boolean) obj, (Continuation) obj2);
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // A false flag returns Unit without touching the UI.
        if (this.isSessionExpired) {
            DialogManager sessionManager = this.activity.sessionManager;
            MainActivity activity = this.activity;

            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            String expiredSession = activity.getString(R.string.error_session_expired);
            String btnText = activity.getString(R.string.action_okay);
            Intrinsics.checkNotNullExpressionValue(btnText, "getString(...)");

            // The okay label is paired with NavigateAction in mode 0, and createDialog receives
            // this pair as its button.
            Pair okAction = new Pair(btnText, new NavigateAction(activity, 0));

            Intrinsics.checkNotNull(expiredSession);
            Intrinsics.checkNotNull(fragmentManager);

            sessionManager.getClass();
            androidx.fragment.app.DialogFragment dialogFragment = sessionManager.currentDialog;
            // Stays false when there is no current dialog or its Dialog is null, so the dialog is
            // shown in those cases.
            boolean shouldNotShow = false;

            // Skip when an error dialog is already on screen
            if (dialogFragment != null) {
                Dialog dialog = dialogFragment.getDialog();
                shouldNotShow = dialog != null && dialog.isShowing();
            }

            if (!shouldNotShow) {
                // The dialog is attached to the activity's support FragmentManager under the tag
                // ErrorDialog.
                sessionManager.createDialog("Error", expiredSession, false, okAction, null).show(fragmentManager, "ErrorDialog");
            }
        }

        return Unit.INSTANCE;
    }

}

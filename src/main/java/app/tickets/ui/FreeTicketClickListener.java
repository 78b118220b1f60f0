package app.tickets.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The free-ticket dialog's button: runs the dialog's onDismiss, when one is set, then closes it.
 * type 0 is the only kind the dialog passes.
 */
public final class FreeTicketClickListener implements View.OnClickListener {
    public final FreeTicketDialogFragment fragment;
    public final int type;

    public FreeTicketClickListener(FreeTicketDialogFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Function0 onDismiss = fragment.getOnDismiss();
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        fragment.dismiss();
    }
}

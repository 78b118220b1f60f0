package com.quamera.nofsdk.pin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;

/**
 * Stand-in for the NETS SDK's loading dialog, which the first commit lacks: only the members its
 * sources call. A cancelable dialog with a spinner; cancelling it reaches the given listener.
 */
public final class ProgressDialogHelper extends Dialog {

    private ProgressDialogHelper(Context context) {
        super(context);
    }

    public static ProgressDialogHelper show(Context context, DialogInterface.OnCancelListener onCancel) {
        ProgressDialogHelper dialog = new ProgressDialogHelper(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(true);
        dialog.setOnCancelListener(onCancel);
        dialog.show();
        return dialog;
    }
}

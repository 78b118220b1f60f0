/*
 * Dialog whose back press finishes the activity hosting its owner fragment rather than just
 * closing itself.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.v_2;

import app.screen.ScreenFragment;

public final class BackPressDialog extends Dialog {
    public final v_2 owner;
    // Selects which fragment type owns this dialog
    public final int kind;

    public BackPressDialog(v_2 fragment, Context context, int themeResId, int kind) {
        super(context, themeResId);
        this.kind = kind;
        owner = fragment;
    }

    @Override
    public final void onBackPressed() {
        // Kind 0 expects a HiltScreenFragment owner and any other kind a ScreenFragment; an owner
        // of the wrong type fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                ((HiltScreenFragment) owner).requireActivity().finish();
                return;
            default:
                ((ScreenFragment) owner).requireActivity().finish();
                return;
        }
    }
}

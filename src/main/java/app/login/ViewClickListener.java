package app.login;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * An R8-merged group of the screens' click listeners; the int selects the body. Only the ones
 * whose screens are in the build are here (12: the transaction history's back button).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController((Fragment) target).navigateUp();
    }
}

/*
 * Routes a tap on one of the account screen's menu entries to its destination. Each listener is
 * built with the AccountFragment and a fixed menu index, and onClick switches on that index. Most
 * indices navigate through the fragment's NavController along a named action with an empty Bundle.
 * Index 5 opens the system notification settings for this package, and index 7 asks for
 * confirmation before calling logOut. Any index outside 0 to 7 falls to the default branch, which
 * opens the notification screen.
 */
package app.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base2.BaseAppFragment;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.account.AccountFragment;

public final class AccountMenuClickListener implements View.OnClickListener {
    public final AccountFragment fragment;
    /**
     * Set when the listener is created and never changed; it alone decides which branch onClick
     * takes, so one class serves every row of the menu.
     */
    public final int menuIndex;

    public AccountMenuClickListener(AccountFragment accountFragment, int i) {
        this.menuIndex = i;
        this.fragment = accountFragment;
    }

    public final void onClick(View view) {
        int i = this.menuIndex;
        AccountFragment accountFragment = this.fragment;
        switch (i) {
            case 0: {
                Bundle bundle = new Bundle();
                // findNavController needs the fragment to sit inside a navigation host, and each
                // navigating branch repeats the same lookup.
                NavController navController = NavHostFragment.findNavController(accountFragment);
                navController.navigate(R.id.action_account_to_edit_profile, bundle, null);
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(accountFragment);
                navController.navigate(R.id.action_account_to_refer, bundle, null);
                return;
            }
            case 2: {
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(accountFragment);
                navController.navigate(R.id.action_account_to_outlet_stamp_cards, bundle, null);
                return;
            }
            case 3: {
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(accountFragment);
                navController.navigate(R.id.action_account_to_card_list, bundle, null);
                return;
            }
            case 4: {
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(accountFragment);
                navController.navigate(R.id.action_account_to_transaction_history, bundle, null);
                return;
            }
            case 5: {
                // Opens the system notification settings of this app.
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The extras depend on the running release: API 26 and up gets only the package
                // extra, while earlier releases get both the package name and the app's uid.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.putExtra("android.provider.extra.APP_PACKAGE", accountFragment.requireContext().getPackageName());
                } else {
                    intent.putExtra("app_package", accountFragment.requireContext().getPackageName());
                    intent.putExtra("app_uid", accountFragment.requireContext().getApplicationInfo().uid);
                }
                // requireContext above throws if the fragment is not attached, so this branch can
                // only complete while the fragment has a context.
                accountFragment.startActivity(intent);
                return;
            }
            case 6: {
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(accountFragment);
                navController.navigate(R.id.action_action_account_to_deleteAccountFragment, bundle, null);
                return;
            }
            case 7: {
                String string = accountFragment.getString(R.string.log_out_confirmation_message);
                // The callback receives the clicked button as an int, and only BUTTON_POSITIVE
                // logs out; any other value does nothing. The lambda must return Unit to fit
                // Function1.
                BaseAppFragment.Companion.showYesNoDialog(accountFragment, "", string, (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) which -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) accountFragment.logOut();
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(accountFragment);
                navController.navigate(R.id.action_account_to_notification, bundle, null);
                return;
            }
        }
    }
}

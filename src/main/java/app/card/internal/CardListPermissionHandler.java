/*
 * Handles two callbacks for the card list fragment: the result of a permission request and a
 * SmartRefreshLayout refresh. A permission result with permissionsWithCall still missing raises a
 * persisted denial counter. From a count of three on, it either shows a dialog leading to settings
 * or enables location. When those permissions are present, it calls the fragment's
 * requestPermissions instead. A refresh reloads the cards.
 */
package app.card.internal;

import androidx.activity.result.ActivityResultCallback;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.account.card.CardListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import app.ui.callbacks.ConfirmDialog;
import extensions.FragmentNavigationKt;
import in.v_2;
import jl.d_2;
import app.coroutine.PreferenceStorage;
import app.coroutine.PreferenceStorageImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;

public final class CardListPermissionHandler implements d_2, ActivityResultCallback {
    public final CardListFragment fragment;

    public CardListPermissionHandler(CardListFragment cardListFragment) {
        this.fragment = cardListFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Map permissions = (Map) obj;
        v_2[] kPropertyArr = CardListFragment.delegatedProperties;
        CardListFragment cardListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
        String[] permissionsWithCall = cardListFragment.permissionsWithCall;
        // The branch rests on a fresh hasPermissions check over the fragment's
        // permissionsWithCall, not on the map delivered with the result.
        if (!FragmentNavigationKt.hasPermissions(cardListFragment, (String[]) Arrays.copyOf(permissionsWithCall, permissionsWithCall.length))) {
            PreferenceStorage preferenceStorage = cardListFragment.getViewModel().preferenceStorage;
            // The counter is read from MMKV under location_permission_denied_count, raised by one
            // and passed to setLocationDeniedCount. The threshold test below rereads that key: at
            // 3 or more the settings path runs, and below that the handler does nothing further.
            int deniedCount = ((MMKV) ((PreferenceStorageImpl) preferenceStorage).mmkv.getValue()).c("location_permission_denied_count") + 1;
            ((PreferenceStorageImpl) preferenceStorage).setLocationDeniedCount(deniedCount);
            // After the third denial, point the user to the location settings instead
            if (((MMKV) ((PreferenceStorageImpl) cardListFragment.getViewModel().preferenceStorage).mmkv.getValue()).c("location_permission_denied_count") >= 3) {
                String[] permissions2 = cardListFragment.locationPermissions;
                // Only the location permissions are checked here. If they are missing, a
                // cancelable confirm dialog with no visible title offers Settings
                // (CardListDialogAction type 1) or Cancel (a no-op), and either choice dismisses
                // it. If they are granted, location is enabled instead.
                if (!FragmentNavigationKt.hasPermissions(cardListFragment, (String[]) Arrays.copyOf(permissions2, permissions2.length))) {
                    String string = cardListFragment.getString(R.string.msg_nets_click_request_location_permission);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = cardListFragment.getString(R.string.action_settings);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CardListDialogAction settingsAction = new CardListDialogAction(cardListFragment, 1);
                    String string3 = cardListFragment.getString(R.string.action_cancel);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    NoOpAction cancelAction = NoOpAction.INSTANCE;
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setCancelable(true);
                    confirmDialog.title = "";
                    confirmDialog.message = string;
                    confirmDialog.titleVisible = false;
                    confirmDialog.dismissOnAction = true;
                    confirmDialog.positiveText = string2;
                    confirmDialog.positiveAction = settingsAction;
                    confirmDialog.negativeText = string3;
                    confirmDialog.negativeAction = cancelAction;
                    confirmDialog.show(cardListFragment.getChildFragmentManager(), "Request Location Permission Dialog");
                } else {
                    FragmentNavigationKt.enableLocation(cardListFragment);
                }
            }
        } else {
            cardListFragment.requestPermissions();
        }
    }

    @Override
    public final void a(SmartRefreshLayout it) {
        v_2[] kPropertyArr = CardListFragment.delegatedProperties;
        CardListFragment cardListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes true to loadCards on every refresh; the layout argument is only null-checked.
        cardListFragment.getViewModel().loadCards(true);
    }
}

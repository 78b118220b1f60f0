/*
 * Binds an already inflated account screen: bind wraps the view, and the constructor fetches each
 * child through find, which throws on the first missing ID in field order. find is package-private
 * and static, so the card list and edit profile bindings in this package reuse it.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_account.xml: the profile header, the menu rows and the biometric switch. */
public final class FragmentAccountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group gpBiometric;
    public final ImageView ivNotification;
    public final ImageView ivProfile;
    public final View layoutAddress;
    public final View layoutAvailableDeals;
    public final View layoutCardList;
    public final View layoutFavorites;
    public final View layoutMemberships;
    public final View layoutNotification;
    public final View layoutLogOut;
    public final View layoutReferFriend;
    public final View layoutSetting;
    public final CompoundButton swBiometricAuth;
    public final TextView textVersion;
    public final TextView tvHeader;
    public final TextView tvName;
    /**
     * These three are typed as plain View, so callers get no TextView methods from them without a
     * cast.
     */
    public final View tvTransactionHistory;
    public final View tvNotiSettings;
    public final View tvDeleteAccount;

    private FragmentAccountBinding(View view) {
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        root = (ConstraintLayout) view;
        gpBiometric = find(view, R.id.gpBiometric);
        ivNotification = find(view, R.id.ivNotification);
        ivProfile = find(view, R.id.ivProfile);
        layoutAddress = find(view, R.id.layoutAddress);
        layoutAvailableDeals = find(view, R.id.layoutAvailableDeals);
        layoutCardList = find(view, R.id.layoutCardList);
        layoutFavorites = find(view, R.id.layoutFavorites);
        layoutMemberships = find(view, R.id.layoutMemberships);
        layoutNotification = find(view, R.id.layoutNotification);
        layoutLogOut = find(view, R.id.layoutLogOut);
        layoutReferFriend = find(view, R.id.layoutReferFriend);
        layoutSetting = find(view, R.id.layoutSetting);
        swBiometricAuth = find(view, R.id.swBiometricAuth);
        textVersion = find(view, R.id.textVersion);
        tvHeader = find(view, R.id.tvHeader);
        tvName = find(view, R.id.tvName);
        tvTransactionHistory = find(view, R.id.tvTransactionHistory);
        tvNotiSettings = find(view, R.id.tvNotiSettings);
        tvDeleteAccount = find(view, R.id.tvDeleteAccount);
    }

    /**
     * T is inferred from the assignment, so a view of the wrong type is caught only there, by
     * ClassCastException at the caller.
     */
    static <T extends View> T find(View view, int id) {
        // Searches the view's descendants, skipping the view itself.
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            // The message ends with the resource name as getResourceName gives it, in the form
            // package:id/name, for example ending in id/gpBiometric when the biometric group is
            // absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    public static FragmentAccountBinding bind(View view) {
        // Wraps a view inflated elsewhere; nothing is inflated here.
        return new FragmentAccountBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

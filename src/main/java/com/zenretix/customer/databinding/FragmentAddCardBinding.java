/*
 * Holds the add card form's views, all passed in by whoever constructs it; nothing is looked up or
 * checked here, so null arguments are stored as they are.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ToolbarBinding;

/**
 * View binding of res/layout/fragment_add_card.xml (app.account.card.AddCardBindingFunction builds
 * it): the card form, the set-as-default row and the toolbar.
 */
public final class FragmentAddCardBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MaterialButton btnAddCard;
    public final ImageView icon;
    public final TextInputEditText etCardNo;
    public final TextInputEditText etCvv;
    public final TextInputEditText etExpiryDate;
    public final TextInputEditText etHolderName;
    public final RelativeLayout container;
    public final TextInputLayout nameLayout;
    public final TextInputLayout tilCvv;
    public final TextInputLayout tilExpiryDate;
    public final TextInputLayout tilHolderName;
    public final ToolbarBinding includeSlot;
    public final TextView tvLabelCardHolderName;
    public final TextView subtitleText;
    public final TextView tvLabelCvv;
    public final TextView errorText;
    public final TextView tvVerificationMsg;

    /**
     * Arguments are positional and several share a type, so swapping two TextInputEditText or
     * TextView arguments still compiles but wires fields to the wrong views.
     */
    public FragmentAddCardBinding(RelativeLayout root, MaterialButton btnAddCard, ImageView chkSetAsDefault,
            TextInputEditText etCardNo, TextInputEditText etCvv, TextInputEditText etExpiryDate,
            TextInputEditText etHolderName, RelativeLayout llAddCard, TextInputLayout tilCardNo, TextInputLayout tilCvv,
            TextInputLayout tilExpiryDate, TextInputLayout tilHolderName, ToolbarBinding toolbar,
            TextView tvLabelCardHolderName, TextView tvLabelCardNo, TextView tvLabelCvv, TextView tvLabelExpiryDate,
            TextView tvVerificationMsg) {
        this.root = root;
        this.btnAddCard = btnAddCard;
        // Several fields take other names than their parameters: chkSetAsDefault is stored as
        // icon, llAddCard as container and toolbar as includeSlot.
        this.icon = chkSetAsDefault;
        this.etCardNo = etCardNo;
        this.etCvv = etCvv;
        this.etExpiryDate = etExpiryDate;
        this.etHolderName = etHolderName;
        this.container = llAddCard;
        // tilCardNo is stored as nameLayout, while the holder name's layout keeps the name
        // tilHolderName.
        this.nameLayout = tilCardNo;
        this.tilCvv = tilCvv;
        this.tilExpiryDate = tilExpiryDate;
        this.tilHolderName = tilHolderName;
        this.includeSlot = toolbar;
        this.tvLabelCardHolderName = tvLabelCardHolderName;
        // tvLabelCardNo becomes subtitleText and, below, tvLabelExpiryDate becomes errorText;
        // tvLabelCardHolderName and tvLabelCvv keep their names.
        this.subtitleText = tvLabelCardNo;
        this.tvLabelCvv = tvLabelCvv;
        this.errorText = tvLabelExpiryDate;
        this.tvVerificationMsg = tvVerificationMsg;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

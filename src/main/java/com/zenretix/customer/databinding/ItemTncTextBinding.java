/*
 * Holds one terms-and-conditions row: a LinearLayout root with two MaterialTextViews, one for the
 * general text and one for the promotion text. The constructor only stores the views it is given,
 * so finding them is up to the caller.
 */
package com.zenretix.customer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** View binding of res/layout/item_tnc_text.xml (app.brivatro.TncAdapter looks the views up). */
public final class ItemTncTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialTextView tvTnC;
    public final MaterialTextView tvTnCPromotion;

    public ItemTncTextBinding(LinearLayout root, MaterialTextView tvTnC, MaterialTextView tvTnCPromotion) {
        this.root = root;
        this.tvTnC = tvTnC;
        this.tvTnCPromotion = tvTnCPromotion;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Click handler for a stamp card row whose behaviour is fixed by which constructor built it. Mode
 * 0 reports an unread card as selected, then flips the row between collapsed and expanded through
 * the holder's binding and expanded flag. Any other mode passes the card's outlet id to the terms
 * callback.
 */
package app.weldetor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


import app.ui.animation.ViewUtilsKt;

import com.zenretix.domain.type.models.account.WeldeTor;

public final class WeldeTorClickListener implements View.OnClickListener {
    // 0 toggles the stamp card, 1 opens its terms and conditions
    public final int mode;
    public final WeldeTorViewHolder holder;
    public final WeldeTor weldeTor;

    /**
     * Card-first argument order selects mode 0, the toggle.
     */
    public WeldeTorClickListener(WeldeTor garraTec, WeldeTorViewHolder weldeTorViewHolder) {
        this.mode = 0;
        this.weldeTor = garraTec;
        this.holder = weldeTorViewHolder;
    }

    /**
     * Holder-first argument order selects mode 1, the terms action.
     */
    public WeldeTorClickListener(WeldeTorViewHolder weldeTorViewHolder, WeldeTor garraTec) {
        this.mode = 1;
        this.holder = weldeTorViewHolder;
        this.weldeTor = garraTec;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int i2 = this.mode;
        WeldeTor garraTec = this.weldeTor;
        WeldeTorViewHolder viewHolder = this.holder;
        switch (i2) {
            case 0:
                // Throws NullPointerException if either captured value is null, before any view
                // changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garraTec, "$weldeTor");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // Only unread cards fire the selection callback, and with the card id, before the
                // row toggles.
                if (garraTec.getUnread()) {
                    viewHolder.onSelectedWeldeTor.invoke(garraTec.getId());
                }
                // Collapsing shows stampIcon again. Expanding shows weldeTorIcon, makes stampIcon
                // INVISIBLE (4) so it keeps its space, and hides the unread marker.
                if (viewHolder.expanded) {
                    viewHolder.binding.expand.setVisibility(8);
                    viewHolder.binding.collapse.setVisibility(0);
                } else {
                    viewHolder.binding.expand.setVisibility(0);
                    viewHolder.binding.collapse.setVisibility(4);
                    ImageView ivStamp = viewHolder.binding.ivStamp;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivStamp, "ivStamp");
                    ViewUtilsKt.hideView(ivStamp);
                }
                // Flipped after the views change so the next click takes the other branch.
                viewHolder.expanded = !viewHolder.expanded;
                LinearLayout llExpiry = viewHolder.binding.llExpiry;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llExpiry, "llExpiry");
                // Expiry visibility is set again on each toggle: VISIBLE (0) if not expired, GONE
                // (8) if expired.
                if (!garraTec.isExpired()) {
                    i = 0;
                } else {
                    i = 8;
                }
                llExpiry.setVisibility(i);
                return;
            // Any mode other than 0 lands here.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garraTec, "$weldeTor");
                // Sends the outlet id, not the card id, to the terms callback.
                viewHolder.onClickTermAndConditions.invoke(garraTec.getOutletId());
                return;
        }
    }
}

/*
 * Click handler that OutletViewHolder.bind creates for a row's favourite views. It captures the
 * holder and the outlet it was bound with, so a click reports that exact outlet to the holder's
 * onFavouriteClicked callback.
 */
package app.outlets2;

import android.view.View;

import com.zenretix.customer.models.OutletUIModel;

import kotlin.jvm.internal.Intrinsics;

public final class OutletClickListener implements View.OnClickListener {
    public final int action;
    public final OutletViewHolder holder;
    public final OutletUIModel outlet;

    public OutletClickListener(OutletViewHolder outletViewHolder, OutletUIModel outletUIModel, int i) {
        this.action = i;
        this.holder = outletViewHolder;
        this.outlet = outletUIModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        OutletUIModel outletUIModel = this.outlet;
        OutletViewHolder outletViewHolder = this.holder;
        // bind passes action 0 for the ImageView and 1 for the animation view; both branches make
        // the same call, so either view reports the outlet the same way.
        switch (i) {
            case 0:
                // Fails fast if either captured reference is null before the callback runs.
                Intrinsics.checkNotNullParameter(outletViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(outletUIModel, "$outlet");
                outletViewHolder.onFavouriteClicked.invoke(outletUIModel);
                return;
            default:
                Intrinsics.checkNotNullParameter(outletViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(outletUIModel, "$outlet");
                outletViewHolder.onFavouriteClicked.invoke(outletUIModel);
                return;
        }
    }
}

/*
 * Click handler that forwards a tap to a StylistViewHolder's onToggleFavourite callback, passing
 * the Stylist captured at construction. The kind value picks a branch in onClick, but both
 * branches make the same checks and the same call.
 */
package app.stylist.queue;

import android.view.View;

import com.zenretix.domain.type.models.outlet.stylist.Stylist;

import kotlin.jvm.internal.Intrinsics;

public final class StylistClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 takes the first case and any other value takes the default one.
     */
    public final int kind;
    public final StylistViewHolder holder;
    public final Stylist stylist;

    public StylistClickListener(StylistViewHolder stylistViewHolder, Stylist stylist, int i) {
        this.kind = i;
        this.holder = stylistViewHolder;
        this.stylist = stylist;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Stylist stylist = this.stylist;
        StylistViewHolder stylistViewHolder = this.holder;
        switch (i) {
            case 0:
                // checkNotNullParameter throws if the holder or the stylist is null, so the
                // callback never runs with a null argument.
                Intrinsics.checkNotNullParameter(stylistViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(stylist, "$stylist");
                stylistViewHolder.onToggleFavourite.invoke(stylist);
                break;
            default:
                Intrinsics.checkNotNullParameter(stylistViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(stylist, "$stylist");
                stylistViewHolder.onToggleFavourite.invoke(stylist);
                break;
        }
    }
}

/*
 * One click listener class serves three different adapters, with `action` choosing both the
 * adapter cast and the behaviour. Action 0 flips a question's selection in `HelpAdapter` and
 * rebinds only that row. Action 1 records the tapped region in `RegionsAdapter` and reports it
 * through its callback. Any other action does the same for a stylist in `StylistAdapter`. The
 * `action` value must match the adapter passed in, or the cast throws.
 */
package app.help;

import android.view.View;

import app.queue.stylist.StylistAdapter;

import com.zenretix.domain.type.models.master.QAndA;

import outlets2.RegionsAdapter;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HelpClickListener implements View.OnClickListener {
    public final int action;
    public final ListAdapter adapter;
    /**
     * Adapter position captured when the listener was created; every branch reads the item at this
     * index from the current list.
     */
    public final int position;

    public HelpClickListener(ListAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        ListAdapter adapter = this.adapter;
        switch (action) {
            case 0:
                HelpAdapter helpAdapter = (HelpAdapter) adapter;
                Intrinsics.checkNotNullParameter(helpAdapter, "this$0");
                QAndA qAndA = (QAndA) helpAdapter.getCurrentList().get(position);
                // The item is changed in place, so the list itself is not resubmitted.
                qAndA.setSelected(!qAndA.isSelected());
                // Rebinds just this one row; `HelpAdapter` then compares the stored tag with the
                // new flag and animates.
                helpAdapter.notifyItemRangeChanged(position, 1, (Object) null);
                return;
            case 1:
                RegionsAdapter regionsAdapter = (RegionsAdapter) adapter;
                Intrinsics.checkNotNullParameter(regionsAdapter, "this$0");
                regionsAdapter.selectedIndex = position;
                // A full refresh is used so the previously selected row also redraws as
                // unselected.
                regionsAdapter.notifyDataSetChanged();
                Integer boxedPosition = position;
                Object region = regionsAdapter.getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(region, "getItem(...)");
                // The callback receives the boxed position and the region item at that position.
                regionsAdapter.onRegionSelected.invoke(boxedPosition, region);
                return;
            default:
                StylistAdapter stylistAdapter = (StylistAdapter) adapter;
                Intrinsics.checkNotNullParameter(stylistAdapter, "this$0");
                stylistAdapter.selectedPosition = position;
                // A full refresh is used so the previously selected stylist row redraws too.
                stylistAdapter.notifyDataSetChanged();
                Object stylist = stylistAdapter.getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(stylist, "getItem(...)");
                stylistAdapter.onSelectStylist.invoke(stylist);
                return;
        }
    }
}

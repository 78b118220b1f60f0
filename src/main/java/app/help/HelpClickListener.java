package app.help;

import android.view.View;

import app.queue.stylist.StylistAdapter;

import com.zenretix.domain.type.models.master.QAndA;

import outlets2.RegionsAdapter;

import n4.p0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener for three adapters chosen by action: 0 HelpAdapter questions, 1
 * RegionsAdapter, any other value StylistAdapter. The adapter passed must match the action, or the
 * cast throws ClassCastException.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final int action;
    public final p0_2 adapter;
    public final int position;

    public HelpClickListener(p0_2 adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        p0_2 adapter = this.adapter;
        switch (action) {
            case 0:
                HelpAdapter helpAdapter = (HelpAdapter) adapter;
                Intrinsics.checkNotNullParameter(helpAdapter, "this$0");
                QAndA qAndA = (QAndA) helpAdapter.q(position);
                // This flips the state HelpAdapter compares with the question's tag, which decides
                // whether the row animates.
                qAndA.setSelected(!qAndA.isSelected());
                helpAdapter.a.d(position, 1, (Object) null);
                return;
            case 1:
                RegionsAdapter regionsAdapter = (RegionsAdapter) adapter;
                Intrinsics.checkNotNullParameter(regionsAdapter, "this$0");
                // The selected index is updated before the callback, so the callback sees the new
                // selection.
                regionsAdapter.selectedIndex = position;
                regionsAdapter.d();
                Integer boxedPosition = position;
                Object region = regionsAdapter.q(position);
                Intrinsics.checkNotNullExpressionValue(region, "getItem(...)");
                regionsAdapter.onRegionSelected.invoke(boxedPosition, region);
                return;
            default:
                StylistAdapter stylistAdapter = (StylistAdapter) adapter;
                Intrinsics.checkNotNullParameter(stylistAdapter, "this$0");
                // The selected position is updated before the callback fires.
                stylistAdapter.selectedPosition = position;
                stylistAdapter.d();
                Object stylist = stylistAdapter.q(position);
                Intrinsics.checkNotNullExpressionValue(stylist, "getItem(...)");
                stylistAdapter.onSelectStylist.invoke(stylist);
                return;
        }
    }
}

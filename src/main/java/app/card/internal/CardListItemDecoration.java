/*
 * Adds spacing around RecyclerView items for several screens from one class, with decorationType
 * choosing which rule d applies. Each branch casts the stored fragment to the screen type it
 * expects. It then uses that fragment's context to convert a dp amount into pixels and writes one
 * side of outRect. Some branches first call the superclass d. The type passed to the constructor
 * must match the fragment's class, or the cast throws.
 */
package app.card.internal;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenretix.customer.feature.account.card.CardListFragment;
import com.zenretix.customer.feature.account.weldetor.OutletStampCardsFragment;
import com.zenretix.customer.feature.happening.HappeningFragment;
import com.zenretix.customer.feature.outlets.nearby.NearbyOutletsFragment;
import com.zenretix.customer.feature.outlets.updates.LatestUpdatesFragment;
import com.zenretix.customer.feature.tickets.historys.TicketsHistoryFragment;

import config.AppConfig;
import extensions.FragmentNavigationKt;
import n4.c1_2;
import n4.p0_2;
import n4.r1_2;
import app.queue.dialog.JoinQueueConfirmationDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CardListItemDecoration extends c1_2 {
    /**
     * 0 is the card list, 1 outlet stamp cards, 2 happenings, 3 nearby outlets, 4 latest updates
     * and 5 the join-queue dialog; any other value falls to the tickets history rule.
     */
    public final int decorationType;
    /**
     * Used for its context and, in types 1 and 5, for its adapter; it must be an instance of the
     * class the chosen branch casts to.
     */
    public final Fragment fragment;

    public CardListItemDecoration(Fragment fragment, int i) {
        this.decorationType = i;
        this.fragment = fragment;
    }

    @Override
    public final void d(Rect outRect, View view, RecyclerView parent, r1_2 state) {
        // Every branch null-checks its four arguments before touching them, and sets only one side
        // of outRect, leaving the other sides as they were.
        switch (this.decorationType) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Only the item for which RecyclerView.L returns 0 gets a 6 dp top inset; other
                // items are left untouched.
                if (RecyclerView.L(view) == 0) {
                    CardListFragment cardListFragment = (CardListFragment) this.fragment;
                    Context requireContext = cardListFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    outRect.top = FragmentNavigationKt.dpToPx(requireContext, 6.0f);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.d(outRect, view, parent, state);
                OutletStampCardsFragment outletStampCardsFragment = (OutletStampCardsFragment) this.fragment;
                p0_2 adapter = outletStampCardsFragment.adapter;
                // With no adapter yet, no inset is added; otherwise only the view whose
                // RecyclerView.K value equals adapter.a() minus one gets a 20 dp bottom inset.
                if (adapter != null) {
                    int itemCount = adapter.a();
                    if (RecyclerView.K(view) == itemCount - 1) {
                        Context requireContext2 = outletStampCardsFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                        outRect.bottom = AppConfig.dpToPixels(requireContext2, 20.0f);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.d(outRect, view, parent, state);
                HappeningFragment happeningFragment = (HappeningFragment) this.fragment;
                Context requireContext3 = happeningFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                // Every item, not just the first, gets 6 dp on top after the superclass has filled
                // outRect.
                outRect.top = AppConfig.dpToPixels(requireContext3, 6.0f);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Same shape as type 0, but with a 4 dp top inset.
                if (RecyclerView.L(view) == 0) {
                    NearbyOutletsFragment nearbyOutletsFragment = (NearbyOutletsFragment) this.fragment;
                    Context requireContext4 = nearbyOutletsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                    outRect.top = FragmentNavigationKt.dpToPx(requireContext4, 4.0f);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.d(outRect, view, parent, state);
                LatestUpdatesFragment latestUpdatesFragment = (LatestUpdatesFragment) this.fragment;
                Context requireContext5 = latestUpdatesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                // Like type 2, every item gets 6 dp on top after the superclass call.
                outRect.top = AppConfig.dpToPixels(requireContext5, 6.0f);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int position = RecyclerView.L(view);
                JoinQueueConfirmationDialog joinQueueConfirmationDialog = (JoinQueueConfirmationDialog) this.fragment;
                Context requireContext6 = joinQueueConfirmationDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                // Every item starts with a 16 dp bottom gap, and the one whose position equals
                // adapter.a() minus one is reset to 0 dp. For example, if a() reports 5, only
                // position 4 has no gap. Without an adapter, all items keep 16 dp.
                outRect.bottom = AppConfig.dpToPixels(requireContext6, 16.0f);
                p0_2 adapter2 = joinQueueConfirmationDialog.adapter;
                if (adapter2 != null && position == adapter2.a() - 1) {
                    Context requireContext7 = joinQueueConfirmationDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                    outRect.bottom = AppConfig.dpToPixels(requireContext7, 0.0f);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.d(outRect, view, parent, state);
                // This branch tests RecyclerView.K, where types 0 and 3 use RecyclerView.L, and
                // gives the matching item a 20 dp top inset.
                if (RecyclerView.K(view) == 0) {
                    TicketsHistoryFragment ticketsHistoryFragment = (TicketsHistoryFragment) this.fragment;
                    Context requireContext8 = ticketsHistoryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
                    outRect.top = FragmentNavigationKt.dpToPx(requireContext8, 20.0f);
                    return;
                }
                return;
        }
    }
}

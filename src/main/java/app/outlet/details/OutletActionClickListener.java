/*
 * Click handler for the outlet details screen, where the int action picks which of five behaviours
 * runs on each click. It reads the fragment's outlet arguments, its view model and
 * SyncFlags.selectedTicket. It leaves the screen through the fragment's navigation controller,
 * through FragmentNavigationKt.navigate with one of the NavDirections classes, by emitting a
 * GoToOutletMap event, or through the fragment's share methods. No state is kept between clicks;
 * the two fields only pick the branch and the fragment it acts on.
 */
package app.outlet.details;

import android.os.Bundle;
import android.view.View;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment;
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel;
import com.zenretix.customer.models.JoinQueuePayload;
import com.zenretix.customer.models.SummaryPriceData;
import com.zenretix.customer.models.TicketPurchaseData;
import com.zenretix.domain.type.models.outlet.Outlet;
import com.zenretix.domain.type.models.ticket.AddOns;
import com.zenretix.domain.type.models.ticket.PreferredStylist;
import com.zenretix.domain.type.models.ticket.Ticket;

import navigation.FragmentNavigationKt;

import kotlin.jvm.internal.Intrinsics;

import sync.SyncFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OutletActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 3 falls through to the share
     * branch.
     */
    public final int action;
    public final OutletDetailsFragment fragment;

    public OutletActionClickListener(OutletDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OutletDetailsFragment this$0 = this.fragment;
        // 0: back, 1: book a ticket, 2: open map, 3: latest updates, other: share outlet
        switch (this.action) {
            case 0:
                int i = OutletDetailsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                androidx.navigation.fragment.FragmentKt.findNavController(this$0).navigateUp();
                return;
            case 1:
                int i2 = OutletDetailsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String str2 = null;
                // Normal visits skip ticket handling and open the join-queue flow. The outlet id
                // is the only value taken from the arguments here.
                if (this$0.getOutletArgs().getIsNormal()) {
                    String outletId = this$0.getOutletArgs().getOutletId();
                    Intrinsics.checkNotNullExpressionValue(outletId, "getOutletId(...)");
                    FragmentNavigationKt.navigate(this$0, new ActionOutletDetailsToJoinQueue(new JoinQueuePayload(outletId, (String) null, (String) null, true, 0.0, kotlin.collections.EmptyList.INSTANCE)));
                    return;
                }
                List tempPricingList = new ArrayList();
                // The non-normal path needs a selected ticket: Intrinsics.checkNotNull throws if
                // SyncFlags.selectedTicket is null, before any navigation happens.
                Ticket ticket = SyncFlags.selectedTicket;
                Intrinsics.checkNotNull(ticket);
                String outletName = ticket.getOutletName();
                // The pricing list starts with one row, inserted at index 0, holding the ticket's
                // outlet name at a price of 0.0.
                tempPricingList.add(0, new SummaryPriceData(outletName, 0.0));
                // Carries the outlet id, the pricing list, the free-ticket flag from the arguments
                // and a one-element list holding this ticket's id. Every other field is a fixed
                // literal.
                TicketPurchaseData ticketPurchaseData = new TicketPurchaseData(this$0.getOutletArgs().getOutletId(), (String) null, (String) null, (String) null, (String) null, false, 0, (String) null, tempPricingList, true, this$0.getOutletArgs().getIsFreeTicket(), false, java.util.Collections.singletonList(ticket.getId()), false, false, kotlin.collections.CollectionsKt.emptyList());
                AddOns addOns = ticket.getAddOns();
                // The stylist id stays null when the ticket has no add-ons or no preferred
                // stylist, which sends the user to the summary.
                if (addOns != null) {
                    PreferredStylist preferredStylist = addOns.getPreferredStylist();
                    if (preferredStylist != null) {
                        str2 = preferredStylist.getId();
                    }
                }
                // A preferred stylist on the ticket leads to stylist selection, otherwise straight to the summary
                FragmentNavigationKt.navigate(this$0, str2 != null && !kotlin.text.StringsKt.isBlank(str2) ? new ActionOutletDetailsToChooseMyStylist(ticketPurchaseData) : new ActionOutletDetailsToSummary(ticketPurchaseData));
                return;
            case 2:
                int i3 = OutletDetailsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                OutletDetailsViewModel viewModel = this$0.getViewModel();
                Outlet outlet = viewModel.getOutlet();
                double longitude = 0.0d;
                Double latitude;
                double d;
                // A missing outlet or latitude falls back to 0.0, so the event carries "0.0" for
                // that coordinate. A latitude of 1.35 becomes "1.35".
                if (outlet == null || (latitude = outlet.getLatitude()) == null) {
                    d = 0.0d;
                } else {
                    d = latitude;
                }
                String valueOf = String.valueOf(d);
                // The outlet is read again for the longitude, with the same 0.0 default when
                // either the outlet or its longitude is absent.
                Outlet outlet2 = viewModel.getOutlet();
                if (outlet2 != null) {
                    Double outletLongitude = outlet2.getLongitude();
                    if (outletLongitude != null) {
                        longitude = outletLongitude;
                    }
                }
                viewModel.emit(new GoToOutletMap(valueOf, String.valueOf(longitude)));
                return;
            case 3:
                int i4 = OutletDetailsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String outletId2 = this$0.getOutletArgs().getOutletId();
                HashMap arguments = new HashMap();
                // A null outlet id throws IllegalArgumentException here, before the map or the
                // bundle is built.
                if (outletId2 == null) {
                    throw new IllegalArgumentException("Argument \"outletId\" is marked as non-null but was passed a null value.");
                }
                arguments.put("outletId", outletId2);
                Bundle bundle = new Bundle();
                if (arguments.containsKey("outletId")) {
                    bundle.putString("outletId", (String) arguments.get("outletId"));
                }
                // Navigates by raw action id, with a bundle that holds only outletId and no
                // navigation options.
                androidx.navigation.fragment.FragmentKt.findNavController(this$0).navigate(R.id.action_outlet_details_to_latest_updates, bundle, null);
                return;
            default:
                int i5 = OutletDetailsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Which share path runs depends only on this$0.pendingDeepLink. shareLink is used only in
                // the other branch.
                if (kotlin.text.StringsKt.isBlank(this$0.pendingDeepLink)) {
                    this$0.shareOutlet(true);
                    return;
                } else {
                    // The shared text is shareLink, a space, then pendingDeepLink; shareLink alone
                    // is passed as the third argument.
                    app.navigation.ShareKt.shareText(this$0, this$0.shareLink + " " + this$0.pendingDeepLink, this$0.shareLink);
                    return;
                }
        }
    }
}

/*
 * Click handler for the ticket details screen that picks a navigation target from a fixed action
 * number and builds the arguments from the fragment's current ticket. Action 0 pops back, action 1
 * builds typed directions for the rating screen, and every other value builds a Bundle by hand for
 * the lucky draw info screen.
 */
package app.ui.ticketdetails;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.tickets.details.TicketDetailsFragment;
import com.zenretix.domain.type.models.ticket.Ticket;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TicketDetailsClickListener implements View.OnClickListener {
  // 0 navigates up, 1 opens the rating screen, anything else opens the lucky draw info
  public final int action;

  public final TicketDetailsFragment fragment;

  public TicketDetailsClickListener(TicketDetailsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  public final void onClick(View v) {
    TicketDetailsToRateArgs directions;
    int zero = TicketDetailsFragment.ZERO;
    switch (this.action) {
      case 0: {
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return;
      }

      case 1: {
        // The ticket is re-read and null-checked before each field. A null ticket throws
        // NullPointerException before any navigation, and the directions constructor also rejects
        // a null id, outlet id, stylist name or outlet name.
        Ticket ticket = this.fragment.ticket;
        Intrinsics.checkNotNull(ticket);
        String id = ticket.getId();
        Ticket ticket2 = this.fragment.ticket;
        Intrinsics.checkNotNull(ticket2);
        String outletId = ticket2.getOutletId();
        Ticket ticket3 = this.fragment.ticket;
        Intrinsics.checkNotNull(ticket3);
        String stylistName = ticket3.getStylistName();
        Ticket ticket4 = this.fragment.ticket;
        Intrinsics.checkNotNull(ticket4);
        String outletName = ticket4.getOutletName();
        Ticket ticket5 = this.fragment.ticket;
        Intrinsics.checkNotNull(ticket5);
        directions = new TicketDetailsToRateArgs(id, outletId, stylistName, outletName, ticket5.getCanJoinLuckyDraw());
        NavHostFragment.findNavController(this.fragment).navigate(directions);
        return;
      }

      default: {
        // Here the flag is always put as true, whatever the ticket's own lucky draw value is; case
        // 1 passes that value on instead.
        HashMap args = new HashMap();
        Ticket ticket = this.fragment.ticket;
        Intrinsics.checkNotNull(ticket);
        args.put("ticketId", ticket.getId());
        args.put("canJoinLuckyDraw", Boolean.TRUE);
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // Both keys were put just above, so these checks always take the first branch; the
        // fallbacks would be a null id and false.
        if (args.containsKey("ticketId")) {
          bundle.putString("ticketId", (String) args.get("ticketId"));
        } else {
          bundle.putString("ticketId", null);
        }
        if (args.containsKey("canJoinLuckyDraw")) {
          bundle.putBoolean("canJoinLuckyDraw", (Boolean) args.get("canJoinLuckyDraw"));
        } else {
          bundle.putBoolean("canJoinLuckyDraw", false);
        }
        // Navigates by raw action id, passing the hand-built Bundle and no NavOptions.
        navController.navigate(R.id.action_ticket_details_to_lucky_draw_info, bundle, null);
        return;
      }
    }
  }
}

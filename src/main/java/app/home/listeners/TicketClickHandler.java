/*
 * Forwards Epoxy clicks on a queued-ticket item to HomeController, pairing each click with the
 * TicketUIModel captured at construction. A stored action code lets one class cover the ticket's
 * options, re-queue and QR code controls.
 */
package app.home.listeners;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.zenretix.customer.feature.home.controller.HomeController;
import com.zenretix.customer.models.TicketUIModel;

import app.epoxy.QueueTicketViewHolder;
import app.epoxy.TicketInQueueModel;

public final class TicketClickHandler implements OnModelClickListener {

    public final HomeController controller;
    public final TicketUIModel ticket;

    // Selects which controller callback the click is forwarded to.
    public final int action;

    public TicketClickHandler(HomeController controller, TicketUIModel ticket, int action) {
        this.controller = controller;
        this.ticket = ticket;
        this.action = action;
    }

    @Override public final void onClick(EpoxyModel model, Object holder, View view, int position) {
        // 0 selects the options callback and 1 the re-queue callback; 2 and every other value
        // select the QR code callback. The model must be a TicketInQueueModel and the holder a
        // QueueTicketViewHolder, or the casts throw ClassCastException.
        switch (this.action) {
            case 0:
                HomeController.onTicketOptionsClick(
                        this.controller, this.ticket, (TicketInQueueModel) model,
                        (QueueTicketViewHolder) holder, view, position);
                break;
            case 1:
                HomeController.onTicketReQueueClick(
                        this.controller, this.ticket, (TicketInQueueModel) model,
                        (QueueTicketViewHolder) holder, view, position);
                break;
            default:
                HomeController.onTicketQrCodeClick(
                        this.controller, this.ticket, (TicketInQueueModel) model,
                        (QueueTicketViewHolder) holder, view, position);
                break;
        }
    }
}

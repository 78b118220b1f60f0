/*
 * Event that carries a Ticket to show as a free ticket, compared and hashed by that ticket alone.
 */
package app.main;

import com.zenretix.domain.type.models.ticket.Ticket;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFreeTicket extends MainViewEvent {

    public final Ticket ticket;

    public ShowFreeTicket(Ticket ticket) {
        // Rejecting null here lets hashCode call ticket.hashCode without a guard.
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.ticket = ticket;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowFreeTicket)) return false;

        ShowFreeTicket other = (ShowFreeTicket) obj;
        // Two events are equal exactly when their tickets are equal under Ticket's own equals.
        if (!Intrinsics.areEqual(this.ticket, other.ticket)) return false;

        return true;
    }

    public final int hashCode() {
        return this.ticket.hashCode();
    }

    public final String toString() {
        return "ShowFreeTicket(ticket=" + this.ticket + ")";
    }

}

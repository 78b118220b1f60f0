/*
 * Immutable ticket-screen state wrapping one non-null Ticket; equality, hash and text all come
 * from that ticket.
 */
package app.tickets.ui;

import com.zenretix.domain.type.models.ticket.Ticket;

public final class TicketDetails extends TicketSelection {
    public final Ticket ticket;

    public TicketDetails(Ticket ticket) {
        // The null check is labelled "tickets", the same name toString prints, though the field
        // holds a single Ticket.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticket, "tickets");
        this.ticket = ticket;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDetails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticket, ((TicketDetails) obj).ticket)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.ticket.hashCode();
    }

    public final String toString() {
        return "TicketDetails(tickets=" + this.ticket + ")";
    }
}

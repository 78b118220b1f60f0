/*
 * Immutable ticket-screen state wrapping a list of tickets; two states are equal when their lists
 * are equal element by element, as List.equals defines it.
 */
package app.tickets.ui;

import java.util.List;

public final class TicketList extends TicketSelection {
    public final List tickets;

    public TicketList(List list) {
        this.tickets = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketList)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tickets, ((TicketList) obj).tickets)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tickets.hashCode();
    }

    public final String toString() {
        // Prints as "Tickets(...)" rather than the class name, so logs show that label.
        return "Tickets(tickets=" + this.tickets + ")";
    }
}

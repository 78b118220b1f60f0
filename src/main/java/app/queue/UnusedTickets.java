/*
 * Join-queue state carrying the list of tickets to offer; equality and hash follow the list's
 * contents.
 */
package app.queue;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UnusedTickets extends JoinQueueState {
    public final List tickets;

    public UnusedTickets(ArrayList arrayList) {
        // The given list itself is stored, so later changes its owner makes to it also change this
        // state's equality, hash and string.
        Intrinsics.checkNotNullParameter(arrayList, "tickets");
        this.tickets = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnusedTickets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tickets, ((UnusedTickets) obj).tickets)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tickets.hashCode();
    }

    public final String toString() {
        return "UnusedTickets(tickets=" + this.tickets + ")";
    }
}

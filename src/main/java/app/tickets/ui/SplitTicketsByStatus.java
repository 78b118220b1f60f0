/*
 * Takes a fetched list of tickets and splits it for the tickets screen. It turns loading off, then
 * posts the sorted active tickets to ticketsEvents and the inactive ones to messages, each wrapped
 * in a TicketList. Both passes read the same list, and matching is exact and case-sensitive. A
 * ticket whose status is in neither set appears in neither list.
 */
package app.tickets.ui;

import com.zenretix.customer.feature.tickets.TicketsViewModel;
import com.zenretix.domain.type.models.ticket.Ticket;

import kotlin.collections.CollectionsKt;

import comparators.SelectorComparator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

public final class SplitTicketsByStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The List handed to create, read as the input in invokeSuspend.
     */
    public Object tickets;
    public final TicketsViewModel viewModel;

    public SplitTicketsByStatus(TicketsViewModel ticketsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketsViewModel;
    }

    public final Continuation create(Object obj, Continuation completion) {
        SplitTicketsByStatus splitTicketsByStatus = new SplitTicketsByStatus(this.viewModel, completion);
        splitTicketsByStatus.tickets = obj;
        return splitTicketsByStatus;
    }

    public final Object invoke(Object obj, Object obj2) {
        SplitTicketsByStatus splitTicketsByStatus = (SplitTicketsByStatus) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        splitTicketsByStatus.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List tickets = (List) this.tickets;
        tickets.isEmpty();
        TicketsViewModel viewModel = this.viewModel;
        // Loading is cleared before either list is posted, even when the input is empty; in that
        // case both posted lists are empty.
        viewModel.loading.setValue(Boolean.FALSE);
        // Issued, unused and queued tickets
        List activeTickets = new ArrayList();
        for (Object next : tickets) {
            String status = ((Ticket) next).getStatus();
            // getStatus must be non-null here, because hashCode is called on it. Each hash branch
            // is confirmed with equals, so a different string that shares a hash is not added.
            int hashCode = status.hashCode();
            if (hashCode != -2095292725) {
                if (hashCode != -1756302858) {
                    if (hashCode == -674557204 && status.equals("Inqueue")) {
                        activeTickets.add(next);
                    }
                } else if (status.equals("Unused")) {
                    activeTickets.add(next);
                }
            } else if (status.equals("Issued")) {
                activeTickets.add(next);
            }
        }
        // sortedWith returns a new sorted list and leaves activeTickets in input order. Only the
        // sorted copy is posted.
        List sortedActiveTickets = CollectionsKt.sortedWith(activeTickets, new SelectorComparator(12));
        // Active tickets are posted before the inactive pass runs, so observers of ticketsEvents
        // see their update first.
        viewModel.ticketsEvents.setValue(new TicketList(sortedActiveTickets));
        // Used, forfeited, void, expired and currently served tickets
        List inactiveTickets = new ArrayList();
        for (Object next2 : tickets) {
            // A string switch also throws on a null status. Cases are exact matches, so "used" in
            // lower case falls to the empty default.
            switch (((Ticket) next2).getStatus()) {
                case "Used", "Forfeited", "Void", "Expired", "CuttingNow" -> inactiveTickets.add(next2);
                default -> { }
            }
        }
        viewModel.messages.setValue(new TicketList(inactiveTickets));
        return Unit.INSTANCE;
    }
}

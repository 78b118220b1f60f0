/*
 * Suspending lambda that receives a list of tickets. When the list is not empty, it replaces the
 * view model's pending items with parcel forms of those tickets and emits them as an UnusedTickets
 * state. An empty list leaves the pending items and state untouched. invoke creates a fresh copy
 * holding the list and runs the body once without suspending.
 */
package app.queue;

import com.zenretix.customer.feature.queue.JoinQueueViewModel;
import com.zenretix.domain.type.models.ticket.Ticket;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import mappers.TicketMapper;

import kotlin.ResultKt;

public final class TicketsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object tickets;
    public final JoinQueueViewModel viewModel;

    public TicketsCollector(JoinQueueViewModel joinQueueViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = joinQueueViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TicketsCollector ticketsCollector = new TicketsCollector(this.viewModel, continuation);
        ticketsCollector.tickets = obj;
        return ticketsCollector;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TicketsCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<Ticket> list = (List) this.tickets;
        // An empty list keeps whatever pending items were already there, so an empty update never
        // clears tickets already emitted.
        if (!list.isEmpty()) {
            JoinQueueViewModel joinQueueViewModel = this.viewModel;
            // Cleared before adding, so each list replaces the last rather than appending: after
            // lists of 2 and then 3 tickets, pending items holds 3.
            joinQueueViewModel.pendingItems.clear();
            ArrayList arrayList = joinQueueViewModel.pendingItems;
            joinQueueViewModel.joinQueueEvents.getClass();
            Intrinsics.checkNotNullParameter(list, "tickets");
            // Sized to the list when it is a collection, otherwise to 10.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList2.add(TicketMapper.toTicketParcel((Ticket) it.next()));
            }
            arrayList.addAll(arrayList2);
            // The state receives the view model's own pending list rather than a copy, so later
            // changes to pending items also show through this state.
            joinQueueViewModel.emit(new UnusedTickets(arrayList));
        }
        return Unit.INSTANCE;
    }
}

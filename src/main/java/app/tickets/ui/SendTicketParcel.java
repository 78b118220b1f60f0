/*
 * Converts one Ticket into a TicketParcel with TicketMapper and hands the parcel to the onSend
 * callback, as a coroutine body run with a CoroutineScope receiver. The ticket, callback and view
 * model are captured at construction and copied into every instance that create makes. The body
 * never suspends and returns Unit.
 */
package app.tickets.ui;

import com.zenretix.customer.feature.tickets.TicketsViewModel;
import com.zenretix.customer.models.TicketParcel;
import com.zenretix.domain.type.models.ticket.Ticket;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import mappers.TicketMapper;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class SendTicketParcel extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Called once per run with the mapped TicketParcel.
     */
    public final Function1 onSend;
    public final Ticket ticket;
    public final TicketsViewModel viewModel;

    public SendTicketParcel(TicketsViewModel ticketsViewModel, Ticket ticket, Function1 onSend, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketsViewModel;
        this.ticket = ticket;
        this.onSend = onSend;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast to check its type but is then dropped by create. The new instance runs
        // immediately.
        SendTicketParcel sendTicketParcel = (SendTicketParcel) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sendTicketParcel.invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Object obj, Continuation completion) {
        // Copies only the captured fields. The scope argument is not stored because the body does
        // not read it.
        return new SendTicketParcel(this.viewModel, this.ticket, this.onSend, completion);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Mapping happens on each run, so a new parcel is made every time the lambda is invoked.
        TicketParcel parcel = TicketMapper.toTicketParcel(this.ticket);
        this.onSend.invoke(parcel);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps each delivered Ticket in a ShowFreeTicket event and emits it from one coroutine step.
 * invoke casts its first argument to Ticket, builds a fresh handler whose value field holds it
 * through create, and runs invokeSuspend on that handler.
 */
package app.main;

import com.zenretix.customer.entry.main.MainViewModel;
import com.zenretix.domain.type.models.ticket.Ticket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TicketHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MainViewModel viewModel;

    public TicketHandler(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TicketHandler handler = new TicketHandler(viewModel, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Ticket argument fails this cast, so nothing is emitted.
        TicketHandler ticketHandler = (TicketHandler) create((Ticket) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ticketHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        Ticket ticket = (Ticket) value;
        // The ticket goes into the event exactly as received; this handler applies no checks to
        // it.
        ShowFreeTicket showFreeTicket = new ShowFreeTicket(ticket);
        viewModel.emit(showFreeTicket);
        return Unit.INSTANCE;
    }
}

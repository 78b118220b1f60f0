/*
 * Suspend lambda that handles one loaded ticket for the details view model, following the same
 * create-then-invoke path as the failure collector. create stores the ticket on a fresh copy, and
 * invoke runs it with Unit as the resumed result. The body sets uiState to false and emits a
 * TicketDetails state wrapping the ticket.
 */
package app.ui.ticketdetails;

import com.zenretix.customer.feature.tickets.details.TicketDetailsViewModel;
import com.zenretix.domain.type.models.ticket.Ticket;

import app.tickets.ui.TicketDetails;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Receives a loaded ticket and emits it as the details state.
public final class TicketDetailsTicketCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object ticket;
  public final TicketDetailsViewModel viewModel;

  public TicketDetailsTicketCollector(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = ticketDetailsViewModel;
  }

  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure($result);
    // The cast assumes the value passed to create is a Ticket; any other type throws
    // ClassCastException.
    Ticket it = (Ticket) this.ticket;
    TicketDetailsViewModel model = this.viewModel;
    // The flag is cleared before the state is emitted, in the same order as the failure path.
    model.uiState.setValue(Boolean.FALSE);
    model.emit(new TicketDetails(it));
    return Unit.INSTANCE;
  }

  public final Continuation create(Object value, Continuation completion) {
    TicketDetailsTicketCollector ticketDetailsTicketCollector = new TicketDetailsTicketCollector(this.viewModel, completion);
    ticketDetailsTicketCollector.ticket = value;
    return ticketDetailsTicketCollector;
  }

  public final Object invoke(Object obj, Object obj2) {
    return ((TicketDetailsTicketCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }
}

/*
 * Suspend lambda that handles one failed ticket load for the details view model. create binds the
 * incoming error to a fresh copy, and invoke runs that copy's body at once. The body sets the view
 * model's uiState flag to false, then emits an ErrorState built from the ticket store's mapping of
 * the error.
 */
package app.ui.ticketdetails;

import app.error.AppException;
import app.tickets.ui.ErrorState;

import com.zenretix.customer.feature.tickets.details.TicketDetailsViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Receives a failed ticket request and emits the mapped error state.
public final class TicketDetailsLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object item;
  public final TicketDetailsViewModel viewModel;

  public TicketDetailsLoadCollector(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = ticketDetailsViewModel;
  }

  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result is a failure. The body then finishes without suspending and
    // returns Unit.
    ResultKt.throwOnFailure($result);
    AppException it = (AppException) this.item;
    TicketDetailsViewModel model = this.viewModel;
    model.uiState.setValue(Boolean.FALSE);
    model.emit(new ErrorState(model.ticketStore.mapError(it)));
    return Unit.INSTANCE;
  }

  public final Continuation create(Object value, Continuation completion) {
    TicketDetailsLoadCollector ticketDetailsLoadCollector = new TicketDetailsLoadCollector(this.viewModel, completion);
    // Each call gets its own instance, so one call's error does not overwrite another's.
    ticketDetailsLoadCollector.item = value;
    return ticketDetailsLoadCollector;
  }

  public final Object invoke(Object obj, Object obj2) {
    return ((TicketDetailsLoadCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }
}

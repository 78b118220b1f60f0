/*
 * Handles an AppException passed to a two-argument suspend callback: it clears the summary view
 * model's loading flag and emits an ErrorEvent whose message is the view model's event logger
 * mapping of that error. Each invoke builds a fresh copy bound to the same model through create,
 * stores the error in item, and runs invokeSuspend once; that call returns Unit and never
 * suspends.
 */
package app.payment;

import com.zenretix.customer.feature.queue.summary.SummaryViewModel;

import app.error.AppException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PaymentErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object item;

  public final SummaryViewModel model;

  public PaymentErrorHandler(SummaryViewModel summaryViewModel, Continuation continuation) {
    super(2,continuation);
    this.model = summaryViewModel;
  }

  public Object invoke(Object value, Object completion) {
    // The value must be an AppException; any other type fails the cast here.
    return ((PaymentErrorHandler)this.create((AppException) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  public final Continuation create(Object value, Continuation continuation) {

    PaymentErrorHandler paymentErrorHandler = new PaymentErrorHandler(this.model, continuation);
    paymentErrorHandler.item = value;

    return paymentErrorHandler;
  }

  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    // Rethrows if the result passed in is a failure; invoke always passes Unit, so that does not
    // happen on this path.
    ResultKt.throwOnFailure(result);
    AppException error = (AppException) item;
    model.loadingState.setValue(Boolean.FALSE);
    model.emit(new ErrorEvent(model.getEventLogger().mapError(error)));
    return Unit.INSTANCE;
  }
}

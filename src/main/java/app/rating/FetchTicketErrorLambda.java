/*
 * Coroutine body that takes an AppException, turns it into a message with the view model's
 * session.mapError and emits that message as an ErrorState. invoke builds a fresh copy through
 * create, storing the exception in argument, then runs invokeSuspend. The loading flag is not
 * touched here.
 */
package app.rating;

import com.zenretix.customer.feature.tickets.rate.RateViewModel;

import app.error.AppException;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchTicketErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object argument;
   public final RateViewModel viewModel;

    public FetchTicketErrorLambda(RateViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the two-parameter invoke; the continuation receives the body's result.
        super(2, continuation);
        this.viewModel = viewModel;
    }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FetchTicketErrorLambda lambda = new FetchTicketErrorLambda(viewModel, completion);
      lambda.argument = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the incoming value is a failure result; invoke passes Unit, which goes
      // through unchanged.
      ResultKt.throwOnFailure(value);
      AppException exception = (AppException) argument;
      RateViewModel model = viewModel;
      String message = model.session.mapError(exception);
      model.emit(new ErrorState(message));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((FetchTicketErrorLambda)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}

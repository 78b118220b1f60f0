/*
 * Coroutine body for a failed rating request. It takes the AppException stored in argument and
 * passes FALSE to loadingLiveData with setValue to clear the loading flag. It then emits an
 * ErrorState built from session.mapError. invoke creates a fresh instance through create and runs
 * it with Unit as the incoming value.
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

public final class RatingFailureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object argument;
   public final RateViewModel viewModel;

    public RatingFailureLambda(RateViewModel rateViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = rateViewModel;
    }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      RatingFailureLambda lambda = new RatingFailureLambda(viewModel, completion);
      // Each create call yields its own instance, so the argument of one call never carries into
      // another.
      lambda.argument = value;
      return lambda;
   }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        AppException exception = (AppException) argument;
        viewModel.loadingLiveData.setValue(Boolean.FALSE);
        viewModel.emit(new ErrorState(viewModel.session.mapError(exception)));
        return Unit.INSTANCE;
    }

   @Override
    public final Object invoke(Object value, Object completion) {
      return ((RatingFailureLambda)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}

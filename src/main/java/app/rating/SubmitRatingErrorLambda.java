/*
 * Coroutine body that maps the AppException held in argument to text via session.mapError and
 * emits an ErrorState with it. Unlike RatingFailureLambda, it leaves loadingLiveData unchanged.
 * invoke builds a copy with create, which stores the incoming value in argument, then calls
 * invokeSuspend with Unit.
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

public final class SubmitRatingErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object argument;
   public final RateViewModel viewModel;

    public SubmitRatingErrorLambda(RateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SubmitRatingErrorLambda lambda = new SubmitRatingErrorLambda(viewModel, completion);
        lambda.argument = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // The cast assumes invoke was given an AppException; any other type throws
        // ClassCastException.
        AppException exception = (AppException) argument;
        RateViewModel model = viewModel;
        String message = model.session.mapError(exception);
        model.emit(new ErrorState(message));
        return Unit.INSTANCE;
    }

   @Override
    public final Object invoke(Object value, Object completion) {
      return ((SubmitRatingErrorLambda)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}

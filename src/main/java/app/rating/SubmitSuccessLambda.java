/*
 * Coroutine body for a successful submission. It takes the String in argument, passes FALSE to
 * loadingLiveData with setValue and emits that string as a SuccessRating. invoke goes through
 * create, so each call works on a fresh instance holding its own argument.
 */
package app.rating;

import com.zenretix.customer.feature.tickets.rate.RateViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubmitSuccessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object argument;
   public final RateViewModel viewModel;

    public SubmitSuccessLambda(RateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SubmitSuccessLambda lambda = new SubmitSuccessLambda(viewModel, completion);
      lambda.argument = value;
      return lambda;
   }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        String message = (String) argument;
        viewModel.loadingLiveData.setValue(Boolean.FALSE);
        // SuccessRating rejects a null message, so a null argument throws here after loading has
        // already been cleared.
        viewModel.emit(new SuccessRating(message));
        return Unit.INSTANCE;
    }

   @Override
    public final Object invoke(Object value, Object completion) {
      return ((SubmitSuccessLambda)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}

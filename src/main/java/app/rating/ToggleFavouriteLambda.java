/*
 * Coroutine body that flips the view model's ratingSubmitted flag and emits the new value as a
 * SuccessToggleOutlet. It takes no argument, so create ignores the incoming value and only passes
 * the completion on.
 */
package app.rating;

import com.zenretix.customer.feature.tickets.rate.RateViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleFavouriteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RateViewModel viewModel;

    public ToggleFavouriteLambda(RateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ToggleFavouriteLambda(viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      RateViewModel model = viewModel;
      // XOR with true inverts the field, and the compound assignment yields the new value: false
      // becomes true, true becomes false, and that result is what gets emitted.
      boolean isFavourite = model.ratingSubmitted ^= true;
      model.emit(new SuccessToggleOutlet(isFavourite));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ToggleFavouriteLambda)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}

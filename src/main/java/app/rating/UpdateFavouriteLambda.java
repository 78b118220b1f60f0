/*
 * Coroutine body that receives an Outlet in argument, copies its favourite flag into the view
 * model's ratingSubmitted field and emits it as a FavouriteStatus. ToggleFavouriteLambda inverts
 * that same field, so a later toggle starts from the value set here.
 */
package app.rating;

import com.zenretix.customer.feature.tickets.rate.RateViewModel;
import com.zenretix.domain.type.models.outlet.Outlet;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateFavouriteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object argument;
   public final RateViewModel viewModel;

    public UpdateFavouriteLambda(RateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      UpdateFavouriteLambda lambda = new UpdateFavouriteLambda(viewModel, completion);
      lambda.argument = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      Boolean favourite = ((Outlet) argument).isFavourite();
      // A null from isFavourite counts as not favourite, so the field is always set to a definite
      // true or false.
      boolean isFavourite = favourite != null ? favourite.booleanValue() : false;
      RateViewModel model = viewModel;
      model.ratingSubmitted = isFavourite;
      // Emits from the field just written, so the status matches what ratingSubmitted now holds.
      model.emit(new FavouriteStatus(model.ratingSubmitted));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((UpdateFavouriteLambda)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}

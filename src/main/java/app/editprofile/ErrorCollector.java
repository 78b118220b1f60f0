/*
 * Coroutine block that receives an AppException, turns it into a message through the view model's
 * helper.mapError and emits it as an ErrorState. invoke builds a fresh instance that holds the
 * exception through create, then runs its body at once with Unit as the result. The body therefore
 * never suspends, and the caller always gets Unit back.
 */
package app.editprofile;

import app.error.AppException;
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final EditProfileViewModel viewModel;

   public ErrorCollector(EditProfileViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ErrorCollector collector = new ErrorCollector(this.viewModel, continuation);
      collector.value = value;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      // Throws ClassCastException if the argument is not an AppException.
      argument = this.create((AppException)argument, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      ((ErrorCollector)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result carries a failure; the Unit passed from invoke goes
      // through.
      ResultKt.throwOnFailure(result);
      AppException exception = (AppException)this.value;
      EditProfileViewModel viewModel = this.viewModel;
      String message = viewModel.helper.mapError(exception);
      viewModel.emit(new ErrorState(message));
      return Unit.INSTANCE;
   }
}

/*
 * Coroutine block for an error path that first sets the view model's emailValidity to false, then
 * emits an ErrorState whose message comes from helper.mapError. invoke copies the view model and
 * the exception into a new instance through create and runs its body straight away with Unit.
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

public final class ErrorStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final EditProfileViewModel viewModel2;

   public ErrorStateCollector(EditProfileViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel2 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ErrorStateCollector collector = new ErrorStateCollector(this.viewModel2, continuation);
      collector.value = value;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      // An argument that is not an AppException fails here with ClassCastException, before
      // anything is emitted.
      argument = this.create((AppException)argument, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      ((ErrorStateCollector)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AppException exception = (AppException)this.value;
      EditProfileViewModel viewModel = this.viewModel2;
      // This order puts the false value in place before the error event is emitted.
      viewModel.emailValidity.setValue(Boolean.FALSE);
      viewModel.emit(new ErrorState(viewModel.helper.mapError(exception)));
      return Unit.INSTANCE;
   }
}

package app.editprofile;

import app.error.AppException;
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import kotlin.jvm.functions.Function2;
import coroutines.context.f_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Maps an AppException to an ErrorState and passes FALSE to emailValidity before emitting.
 */
public final class ErrorStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final EditProfileViewModel viewModel2;

   public ErrorStateCollector(EditProfileViewModel viewModel, f_2 continuation) {
      super(2, continuation);
      this.viewModel2 = viewModel;
   }

   @Override
   public final f_2 create(Object value, f_2 continuation) {
      ErrorStateCollector collector = new ErrorStateCollector(this.viewModel2, continuation);
      collector.value = value;
      return (f_2)collector;
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      argument = this.create((AppException)argument, (f_2)continuation);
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
      // This collector and UpdateSuccessCollector call h on emailValidity, while the social
      // collectors call k. Check both before changing either call.
      viewModel.emailValidity.h(Boolean.FALSE);
      viewModel.emit(new ErrorState(viewModel.helper.mapError(exception)));
      return Unit.INSTANCE;
   }
}

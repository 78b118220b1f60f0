/*
 * Coroutine block for a successful profile update. It sets emailValidity to false, raises the
 * shared SyncFlags.profileUpdated flag, and emits an UpdateSuccess carrying the VerificationType
 * captured at construction. The Profile passed to invoke is only cast: create keeps the view model
 * and type but not the value.
 */
package app.editprofile;

import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import com.zenretix.domain.type.models.auth.result.Profile;
import com.zenretix.domain.type.models.auth.result.VerificationType;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import sync.SyncFlags;

public final class UpdateSuccessCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EditProfileViewModel viewModel2;
   /**
    * May be null, since UpdateSuccess accepts a null type.
    */
   public final VerificationType type;

   public UpdateSuccessCollector(EditProfileViewModel viewModel, VerificationType type, Continuation continuation) {
      super(2, continuation);
      this.viewModel2 = viewModel;
      this.type = type;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new UpdateSuccessCollector(this.viewModel2, this.type, continuation));
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      argument = this.create((Profile)argument, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      ((UpdateSuccessCollector)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      EditProfileViewModel viewModel = this.viewModel2;
      viewModel.emailValidity.setValue(Boolean.FALSE);
      // This static flag is set before the success event is emitted and is not reset here.
      SyncFlags.profileUpdated = true;
      viewModel.emit(new UpdateSuccess(this.type));
      return Unit.INSTANCE;
   }
}

/*
 * Coroutine block for a successful social unlink, which sets emailValidity to false and emits an
 * UnlinkSocialSuccess carrying the captured actionLabel. The Profile delivered through invoke is
 * only type-checked, and create drops it. Each run therefore depends only on the view model and
 * label fixed at construction.
 */
package app.editprofile;

import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import com.zenretix.domain.type.models.auth.result.Profile;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class UnlinkSocialSuccessCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EditProfileViewModel viewModel2;
   public final String actionLabel;

   public UnlinkSocialSuccessCollector(EditProfileViewModel viewModel, String actionLabel, Continuation continuation) {
      super(2, continuation);
      this.viewModel2 = viewModel;
      this.actionLabel = actionLabel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new UnlinkSocialSuccessCollector(this.viewModel2, this.actionLabel, continuation));
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      // An argument that is not a Profile throws ClassCastException before anything is emitted.
      argument = this.create((Profile)argument, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      ((UnlinkSocialSuccessCollector)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed result; the Unit passed by invoke goes through.
      ResultKt.throwOnFailure(result);
      EditProfileViewModel viewModel = this.viewModel2;
      viewModel.emailValidity.setValue(Boolean.FALSE);
      viewModel.emit(new UnlinkSocialSuccess(this.actionLabel));
      return Unit.INSTANCE;
   }
}

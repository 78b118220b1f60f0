/*
 * Coroutine block for a successful social link, which sets emailValidity to false and emits a
 * LinkSocialSuccess carrying the captured actionLabel. Unlike the failure collectors, it keeps no
 * value from each call: create ignores its argument, and the event needs nothing from the Profile.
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

public final class LinkSocialSuccessCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final EditProfileViewModel viewModel2;
   public final String actionLabel;

   public LinkSocialSuccessCollector(EditProfileViewModel viewModel, String actionLabel, Continuation continuation) {
      super(2, continuation);
      this.viewModel2 = viewModel;
      this.actionLabel = actionLabel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new LinkSocialSuccessCollector(this.viewModel2, this.actionLabel, continuation));
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      // The Profile cast only checks the type. An argument that is not a Profile throws
      // ClassCastException, and the Profile itself is not used afterwards.
      argument = this.create((Profile)argument, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      ((LinkSocialSuccessCollector)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed result; invoke passes Unit, so this goes through on that path.
      ResultKt.throwOnFailure(result);
      EditProfileViewModel viewModel = this.viewModel2;
      // emailValidity is reset to false before the success event goes out.
      viewModel.emailValidity.setValue(Boolean.FALSE);
      viewModel.emit(new LinkSocialSuccess(this.actionLabel));
      return Unit.INSTANCE;
   }
}

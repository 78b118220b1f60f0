/*
 * Coroutine block for a failed social link. It sets emailValidity to false, maps the AppException
 * to a message with the view model's helper, and emits a LinkSocialFailure tagged with
 * actionLabel. actionLabel is captured once and carried into each instance made by create, while
 * the exception arrives with each call through invoke.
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

public final class LinkSocialFailureCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final EditProfileViewModel viewModel2;
   /**
    * Passed through unchanged as the event's socialType, so it must be non-null or the
    * LinkSocialFailure constructor throws.
    */
   public final String actionLabel;

   public LinkSocialFailureCollector(EditProfileViewModel viewModel, String actionLabel, Continuation continuation) {
      super(2, continuation);
      this.viewModel2 = viewModel;
      this.actionLabel = actionLabel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      LinkSocialFailureCollector collector = new LinkSocialFailureCollector(this.viewModel2, this.actionLabel, continuation);
      collector.value = value;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      // The argument must be an AppException, and the new instance, not this one, receives it.
      argument = this.create((AppException)argument, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      ((LinkSocialFailureCollector)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AppException exception = (AppException)this.value;
      EditProfileViewModel viewModel = this.viewModel2;
      viewModel.emailValidity.setValue(Boolean.FALSE);
      // The message comes first and actionLabel second, matching the LinkSocialFailure
      // constructor.
      viewModel.emit(new LinkSocialFailure(viewModel.helper.mapError(exception), this.actionLabel));
      return Unit.INSTANCE;
   }
}

/*
 * Suspend block run once an OTP request succeeds: it switches off the view model's progress
 * indicator and emits LoadingState. invoke builds a fresh copy bound to the same view model
 * through create, then runs invokeSuspend once with Unit, so the body completes without
 * suspending.
 */
package app.login.social;

import com.zenretix.customer.feature.login.socialLoginWithMobile.SocialLoginWithMobileViewModel;
import com.zenretix.domain.type.models.auth.login.RequestOTPModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RequestOtpSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SocialLoginWithMobileViewModel this$0;

   public RequestOtpSuspendLambda(SocialLoginWithMobileViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RequestOtpSuspendLambda(this.this$0, continuation);
   }

   @Override
   public final Object invoke(Object model, Object continuation) {
      RequestOtpSuspendLambda lambda = (RequestOtpSuspendLambda)this.create((RequestOTPModel)model, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when the resumed value is a failure, so the state updates below run only on a
      // normal resume.
      ResultKt.throwOnFailure(result);
      SocialLoginWithMobileViewModel viewModel = this.this$0;
      viewModel.getProgressState().setValue(Boolean.FALSE);
      viewModel.emit(LoadingState.INSTANCE);
      return Unit.INSTANCE;
   }
}

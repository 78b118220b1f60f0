/*
 * Suspend block run when a social login request fails with an AppException. create stores the
 * error in L$0, and invoke runs the body once with Unit. invokeSuspend hides progress and, for
 * errors that are not ApiException, emits an ErrorResult whose message comes from the settings'
 * error mapper.
 */
package app.login.social;

import app.error.ApiException;
import app.error.AppException;

import com.zenretix.customer.feature.login.socialLoginWithMobile.SocialLoginWithMobileViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SocialLoginSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the error handed to create; invokeSuspend reads it back as an AppException.
    */
   public Object L$0;
   public final SocialLoginWithMobileViewModel this$0;

   public SocialLoginSuspendLambda(SocialLoginWithMobileViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SocialLoginSuspendLambda lambda = new SocialLoginSuspendLambda(this.this$0, continuation);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object error, Object continuation) {
      SocialLoginSuspendLambda lambda = (SocialLoginSuspendLambda)this.create((AppException)error, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AppException error = (AppException)this.L$0;
      SocialLoginWithMobileViewModel viewModel = this.this$0;
      viewModel.getProgressState().setValue(Boolean.FALSE);
      // ApiException failures only stop the progress indicator; no ErrorResult is emitted for them
      // here.
      if (!(error instanceof ApiException)) {
         viewModel.emit(new ErrorResult(viewModel.getSettings().mapError(error)));
      }
      return Unit.INSTANCE;
   }
}

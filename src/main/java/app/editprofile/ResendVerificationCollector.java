/*
 * Coroutine block that receives a String and emits it as a ResendVerificationSuccess message on
 * the view model. invoke makes a new instance holding the string through create, runs its body at
 * once with Unit, and returns Unit. Unlike the error collectors, it leaves emailValidity
 * unchanged.
 */
package app.editprofile;

import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ResendVerificationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final EditProfileViewModel viewModel2;

   public ResendVerificationCollector(EditProfileViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel2 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ResendVerificationCollector collector = new ResendVerificationCollector(this.viewModel2, continuation);
      collector.value = value;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      // An argument that is not a String throws ClassCastException here.
      argument = this.create((String)argument, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      ((ResendVerificationCollector)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Object message = this.value;
      // The cast lets a null string through, but the ResendVerificationSuccess constructor then
      // rejects it.
      ResendVerificationSuccess success = new ResendVerificationSuccess((String)message);
      this.viewModel2.emit(success);
      return Unit.INSTANCE;
   }
}

package app.editprofile;

import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import bn.n_2;
import coroutines.context.f_2;
import um.a_2;
import vm.i_2;
import pm.q_2;
import j7.l_2;

/**
 * Wraps each String from the resend flow in a ResendVerificationSuccess and emits it.
 * emailValidity is never touched here.
 */
public final class ResendVerificationCollector extends i_2 implements n_2 {
   public Object value;
   public final EditProfileViewModel viewModel2;

   public ResendVerificationCollector(EditProfileViewModel viewModel, f_2 continuation) {
      super(2, continuation);
      this.viewModel2 = viewModel;
   }

   @Override
   public final f_2 create(Object value, f_2 continuation) {
      ResendVerificationCollector collector = new ResendVerificationCollector(this.viewModel2, continuation);
      collector.value = value;
      return (f_2)collector;
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      // The incoming value must be a String. Any other type throws ClassCastException here, before
      // anything is emitted.
      argument = this.create((String)argument, (f_2)continuation);
      q_2 unit = q_2.a;
      ((ResendVerificationCollector)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      l_2.C0(result);
      Object message = this.value;
      ResendVerificationSuccess success = new ResendVerificationSuccess((String)message);
      this.viewModel2.emit(success);
      return q_2.a;
   }
}

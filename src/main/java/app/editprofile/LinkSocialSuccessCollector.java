package app.editprofile;

import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import com.zenretix.domain.type.models.auth.result.Profile;
import bn.n_2;
import coroutines.context.f_2;
import um.a_2;
import vm.i_2;
import pm.q_2;
import j7.l_2;

public final class LinkSocialSuccessCollector extends i_2 implements n_2 {
   public final EditProfileViewModel viewModel2;
   public final String actionLabel;

   public LinkSocialSuccessCollector(EditProfileViewModel viewModel, String actionLabel, f_2 continuation) {
      super(2, continuation);
      this.viewModel2 = viewModel;
      this.actionLabel = actionLabel;
   }

   @Override
   public final f_2 create(Object value, f_2 continuation) {
      return (f_2)(new LinkSocialSuccessCollector(this.viewModel2, this.actionLabel, continuation));
   }

   @Override
   public final Object invoke(Object argument, Object continuation) {
      argument = this.create((Profile)argument, (f_2)continuation);
      q_2 unit = q_2.a;
      ((LinkSocialSuccessCollector)argument).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      l_2.C0(result);
      EditProfileViewModel viewModel = this.viewModel2;
      viewModel.emailValidity.k(Boolean.FALSE);
      viewModel.emit(new LinkSocialSuccess(this.actionLabel));
      return q_2.a;
   }
}

/*
 * Continuation for the suspending EditProfileViewModel.requestOtp call. When resumed, it records
 * the result, marks its label and calls requestOtp again with a null payload and itself.
 */
package app.editprofile;

import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import com.zenretix.domain.type.models.account.UpdateProfilePayload;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateProfileContinuation extends ContinuationImpl {
   public EditProfileViewModel viewModel;
   public UpdateProfilePayload payload;
   public Object result;
   public int label;
   /**
    * The view model passed back into requestOtp on each resume.
    */
   public final EditProfileViewModel viewModel2;

   public UpdateProfileContinuation(EditProfileViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel2 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspending call that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return EditProfileViewModel.requestOtp(this.viewModel2, (UpdateProfilePayload)null, this);
   }
}

/*
 * Handles clicks on the edit-profile screen, with one listener class serving several views, each
 * chosen by the action code given at construction. Each click dispatches on that code to one of
 * these: navigate up, open the photo picker, toggle Facebook or Google linking, or resend the
 * verification email. For either social switch, a checked switch leads to a yes/no dialog built
 * from the unlink message, and the answer goes to EditProfileUiHandler. An unchecked switch sets
 * the fragment's flag and starts connecting instead.
 */
package app.editprofile;

import android.content.DialogInterface;
import android.view.View;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.account.editprofile.EditProfileFragment;
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import app.base2.BaseAppFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class EditProfileClickListener implements View.OnClickListener {
   // selects which of the screen's views this listener handles
   public final int action;
   public final EditProfileFragment fragment;

   /**
    * There is no range check here, so a code other than 0 to 4 is accepted and only takes effect
    * in the default branch when a click arrives.
    */
   public EditProfileClickListener(EditProfileFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      EditProfileFragment fragment = this.fragment;
      // Codes 1 and 2 do the same thing, so two views can open the photo picker. Any other code
      // outside 0 to 4, including a negative one, resends the verification email.
      switch(action) {
      case 0:
         // Throws if the fragment reference is null, before any navigation happens.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         NavHostFragment.findNavController(fragment).navigateUp();
         break;
      case 1:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.showPhotoPickerDialog();
         break;
      case 2:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.showPhotoPickerDialog();
         break;
      case 3:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         if (fragment.getBinding().switchOne.isChecked()) {
            String message = fragment.getString(R.string.msg_unlink_social, new Object[]{"Facebook"});
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            // The dialog answer becomes a boolean that is true only for the positive button, so
            // any other button value passes false to EditProfileUiHandler with selector 0.
            BaseAppFragment.Companion.showYesNoDialog(fragment, "", message, which -> {
               new EditProfileUiHandler(fragment, 0).invoke(which == DialogInterface.BUTTON_POSITIVE);
               return Unit.INSTANCE;
            });
         } else {
            // The flag is set before connectFacebook is called, so it is already true when the
            // connect flow starts.
            fragment.facebookFlag = true;
            fragment.connectFacebook();
         }
         break;
      case 4:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         if (fragment.getBinding().switchTwo.isChecked()) {
            String message = fragment.getString(R.string.msg_unlink_social, new Object[]{"Google"});
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            BaseAppFragment.Companion.showYesNoDialog(fragment, "", message, which -> {
               // Selector 1 keeps the Google answer apart from the Facebook answer, which uses
               // selector 0.
               new EditProfileUiHandler(fragment, 1).invoke(which == DialogInterface.BUTTON_POSITIVE);
               return Unit.INSTANCE;
            });
         } else {
            fragment.googleFlag = true;
            fragment.connectGoogle();
         }
         break;
      default:
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // emailValidity is set to true before the resend request is made.
         EditProfileViewModel viewModel = fragment.getViewModel();
         viewModel.emailValidity.setValue(Boolean.TRUE);
         viewModel.resendVerificationEmail();
      }

   }
}

/*
 * Sends a click on the contact-us fragment to one of two actions, chosen by the which value fixed
 * at construction. One action hands the message input to the view model's feedback submission. The
 * other navigates up through the fragment's navigation controller.
 */
package app.contactus;

import android.view.View;

import com.zenretix.customer.feature.more.contactus.ContactUsFragment;
import com.zenretix.customer.feature.more.contactus.ContactUsViewModel;

/**
 * One listener serves two buttons. 0 submits the feedback text. Any other value navigates up.
 */
public final class ContactUsClickListener implements View.OnClickListener {
    public final int which;
    public final ContactUsFragment fragment;

    public ContactUsClickListener(ContactUsFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                // Submits the entered feedback text.
                ContactUsViewModel viewModel = this.fragment.getViewModel();
                // The text is read when the click happens, so the submission gets whatever the
                // field holds at that moment.
                String content = this.fragment.getBinding().messageInput.getText().toString();
                viewModel.submitFeedback(content);
                return;
            }
            default: {
                // Every which value other than 0 ends here, not only 1.
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            }
        }
    }
}

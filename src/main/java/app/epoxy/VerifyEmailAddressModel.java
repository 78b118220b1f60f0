/*
 * Epoxy model for an email-verification prompt row. Two flags decide which of two texts shows, and
 * two model-aware click listeners, wrapped by the builder setters, become clickable spans inside
 * those texts. On every bind both texts are rebuilt with spans and movement methods, visible or
 * not, on an EmailVerificationBinding holder. Listeners enter equals and hashCode only by presence
 * and the flags by value, so the pre- and post-bind checks throw if a flag changes after the model
 * is added.
 */
package app.epoxy;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.zenretix.customer.R;
import util.ClickableSpanHelper;

public final class VerifyEmailAddressModel extends EpoxyModelWithHolder implements GeneratedModel {

    public View.OnClickListener actionAddNow;

    public View.OnClickListener actionResendTheEmail;

    /**
     * When true, the add-now text shows and the resend text hides, whatever isEmailVerified holds.
     */
    public boolean isEmailEmpty;

    /**
     * Matters only when isEmailEmpty is false; then true hides both texts and false shows the
     * resend text.
     */
    public boolean isEmailVerified;

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VerifyEmailAddressModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VerifyEmailAddressModel that = (VerifyEmailAddressModel) o;
        if ((actionAddNow == null) != (that.actionAddNow == null)) {
            return false;
        }
        if ((actionResendTheEmail == null) != (that.actionResendTheEmail == null)) {
            return false;
        }
        if (isEmailEmpty != that.isEmailEmpty) {
            return false;
        }
        return isEmailVerified == that.isEmailVerified;
    }

    @Override
    public final void bind(Object o) {
        EmailVerificationBinding holder = (EmailVerificationBinding) o;
        // The cases are: empty shows add-now only; not empty and unverified shows resend only; not
        // empty and verified shows neither.
        holder.getTvAddNow2().setVisibility(isEmailEmpty ? View.VISIBLE : View.GONE);
        holder.getTvResendTheEmail2().setVisibility(!isEmailEmpty && !isEmailVerified ? View.VISIBLE : View.GONE);

        // The clickable phrase is appended in code after the resource text, so the phrase handed
        // to the span helper is always present in fullText.
        String fullText = holder.getTvAddNow2().getContext().getString(R.string.lbl_add_and_verify_your_email_address_with_us)+" Add now";
        SpannableString fullTextSpannable = new SpannableString(fullText);
        // Runs even when this view is hidden, and a null actionAddNow is passed on as it is.
        ClickableSpanHelper.setClickableSpans(fullTextSpannable, holder.getTvAddNow2().getContext(), fullText, false, new String[]{"Add now"}, actionAddNow);

        // Without LinkMovementMethod the TextView would draw the span but not deliver taps to it.
        holder.getTvAddNow2().setMovementMethod(LinkMovementMethod.getInstance());
        holder.getTvAddNow2().setText(fullTextSpannable);


        // Unlike the add-now text, nothing is appended here, so the span only covers "Resend the
        // email" where that exact phrase occurs in this resource string.
        String fullText2 = holder.getTvResendTheEmail2().getContext().getString(R.string.lbl_verify_your_email_address_with_us);
        SpannableString fullTextSpannable2 = new SpannableString(fullText2);
        ClickableSpanHelper.setClickableSpans(fullTextSpannable2, holder.getTvResendTheEmail2().getContext(), fullText2, false, new String[]{"Resend the email"}, actionResendTheEmail);

        holder.getTvResendTheEmail2().setMovementMethod(LinkMovementMethod.getInstance());
        holder.getTvResendTheEmail2().setText(fullTextSpannable2);

    }

    @Override
    public final int hashCode() {
        // Example: with both listeners set and an unverified, non-empty email, the terms after the
        // parent part are 1, 1, 0, 0. That gives (((S × 28629151 + 1) × 31 + 1) × 31 + 0) × 31 +
        // 0, where S is super.hashCode().
        int result = super.hashCode() * 28629151 + (actionAddNow != null ? 1 : 0);
        result = 31 * result + (actionResendTheEmail != null ? 1 : 0);
        result = 31 * result + (isEmailEmpty ? 1 : 0);
        result = 31 * result + (isEmailVerified ? 1 : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_verify_email_address;
    }

    @Override
    public final VerifyEmailAddressModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EpoxyHolder createNewHolder(android.view.ViewParent parent) {
        return new EmailVerificationBinding();
    }


    @Override
    public final void unbind(Object holder) {
        // Nothing to unbind
    }

    @Override
    public final String toString() {
        return "VerifyEmailAddressModel_{actionAddNow=" + actionAddNow + ", actionResendTheEmail=" + actionResendTheEmail
                + ", isEmailEmpty=" + isEmailEmpty + ", isEmailVerified=" + isEmailVerified + "}" + super.toString();
    }

    // The generated builder setters that the controller calls.
    public VerifyEmailAddressModel id(CharSequence id) { super.id(id); return this; }
    public VerifyEmailAddressModel isEmailVerified(boolean isEmailVerified) { onMutation(); this.isEmailVerified = isEmailVerified; return this; }
    public VerifyEmailAddressModel isEmailEmpty(boolean isEmailEmpty) { onMutation(); this.isEmailEmpty = isEmailEmpty; return this; }
    public VerifyEmailAddressModel actionAddNow(com.airbnb.epoxy.OnModelClickListener listener) { onMutation(); this.actionAddNow = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener); return this; }
    public VerifyEmailAddressModel actionResendTheEmail(com.airbnb.epoxy.OnModelClickListener listener) { onMutation(); this.actionResendTheEmail = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener); return this; }
}

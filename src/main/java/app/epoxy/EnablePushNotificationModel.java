/*
 * Epoxy model for a row showing a localized prompt in which the phrase "Enable now" is made
 * tappable and runs a no-argument Kotlin callback. The controller supplies the callback through
 * switchListener, then Epoxy binds it into a PushNotificationBinding holder. The spanned text is
 * rebuilt afresh on each bind. Equality and hashing see only whether a callback is present, not
 * which one.
 */
package app.epoxy;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.zenretix.customer.R;
import util.ClickableSpanHelper;

public final class EnablePushNotificationModel extends EpoxyModelWithHolder implements GeneratedModel {
    public kotlin.jvm.functions.Function0 listener;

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
        if (!(o instanceof EnablePushNotificationModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EnablePushNotificationModel that = (EnablePushNotificationModel) o;
        // A different callback instance alone never makes two models unequal, so changing only the
        // callback does not by itself make a diff rebind the row.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public final void bind(Object o) {
        PushNotificationBinding holder = (PushNotificationBinding) o;

        Context context = holder.getTvEnablePushNotification().getContext();
        // The span target passed below is the literal phrase "Enable now", not a resource, so the
        // link covers text only where that exact phrase occurs in this string.
        String fullText = context.getString(R.string.lbl_enable_push_notification);
        SpannableString fullTextSpannable = new SpannableString(fullText);
        // The lambda reads the listener field when the span is tapped, not when bind runs, so it
        // calls whatever callback the model holds at that moment.
        ClickableSpanHelper.setClickableSpans(fullTextSpannable, context, fullText, false, new String[]{"Enable now"}, v -> listener.invoke());

        // LinkMovementMethod is what lets the TextView pass taps to the clickable span; setText
        // alone would draw the text but ignore taps on it.
        holder.getTvEnablePushNotification().setMovementMethod(LinkMovementMethod.getInstance());
        holder.getTvEnablePushNotification().setText(fullTextSpannable);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 28629151 + (listener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_enable_push_notification;
    }

    @Override
    public final EnablePushNotificationModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EpoxyHolder createNewHolder(android.view.ViewParent parent) {
        return new PushNotificationBinding();
    }


    @Override
    public final void unbind(Object holder) {
        // Nothing to unbind
    }

    @Override
    public final String toString() {
        return "EnablePushNotificationModel_{}" + super.toString();
    }

    // The generated builder setters that the controller calls.
    public EnablePushNotificationModel id(CharSequence id) { super.id(id); return this; }
    public EnablePushNotificationModel switchListener(kotlin.jvm.functions.Function0 listener) { onMutation(); this.listener = listener; return this; }
}

package app.epoxy;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import app.login.ViewClickListener;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.z_2;
import com.zenretix.customer.R;
import util.ClickableSpanHelper;

/**
 * Row with a tappable "Enable now" phrase. Its holder is the PushNotificationBinding created by u.
 */
public final class EnablePushNotificationModel extends d0_2 implements i0_2 {
    public kotlin.jvm.functions.Function0 listener;

    @Override
    public final void a(Object holder, int position) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object holder) {
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(v_2 controller) {
        controller.addInternal(this);
        d(controller);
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
        // Only whether listener is set matters, and hashCode mirrors this.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public final void f(Object o) {
        PushNotificationBinding holder = (PushNotificationBinding) o;

        Context context = holder.getTvEnablePushNotification().getContext();
        String fullText = context.getString(R.string.lbl_enable_push_notification);
        SpannableString fullTextSpannable = new SpannableString(fullText);
        // The span gets a ViewClickListener wrapping this model, not the listener field. "Enable
        // now" is not appended, so it is in fullText only if the resource contains it.
        ClickableSpanHelper.setClickableSpans(fullTextSpannable, context, fullText, false, new String[]{"Enable now"}, new ViewClickListener(this, 17));

        // Without LinkMovementMethod the clickable span would not receive taps.
        holder.getTvEnablePushNotification().setMovementMethod(LinkMovementMethod.getInstance());
        holder.getTvEnablePushNotification().setText(fullTextSpannable);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 28629151 + (listener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        return R.layout.item_enable_push_notification;
    }

    @Override
    public final void l(long id) {
        super.l(id);
    }

    @Override
    public final z_2 u() {
        return new PushNotificationBinding();
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final void s(Object holder) {
        // Nothing to unbind
    }

    @Override
    public final String toString() {
        // listener is left out of the printed form.
        return "EnablePushNotificationModel_{}" + super.toString();
    }
}

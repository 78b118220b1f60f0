/*
 * Describes one row in the list of nearby outlets for an Epoxy controller. The controller fills
 * the public fields through the chained setters at the bottom, and Epoxy compares models with
 * equals and hashCode to decide which rows need rebinding. bind then copies the fields onto the
 * views held by an OutletItemBinding. The coming-soon flag puts the row into a disabled state with
 * a grey pin, a visible coming-soon label and no count, while the last-row flag drops the divider.
 * The pre- and post-bind hooks check, when Epoxy's debug validation is on, that the model's hash
 * has not changed since it was added.
 */
package app.epoxy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenretix.customer.R;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class NearMeOutletsModel extends EpoxyModelWithHolder implements GeneratedModel {

    /**
     * Must be set before bind; a null value there makes bind throw
     * UninitializedPropertyAccessException rather than show empty text, and the same holds for
     * distance and count.
     */
    public String outletName;

    /**
     * Drives both the text and the visibility of the distance view, with blank text meaning
     * hidden.
     */
    public String distance;

    public String count;

    /**
     * When true, bind disables the root, the outlet name and the clickable layout, shows the
     * coming-soon label, hides the count and swaps in the grey pin.
     */
    public boolean isComingSoon;

    /**
     * When true, the divider is set to GONE so the final row has no separator under it.
     */
    public boolean isLast;

    /**
     * The setter wraps Epoxy's OnModelClickListener into this View.OnClickListener so the callback
     * is handed the model.
     */
    public View.OnClickListener clickListener;

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, Object obj, int position) {
        OutletItemBinding outletItemBinding = (OutletItemBinding) obj;
        // Epoxy calls this before bind; with debug validation on, it throws if the hashCode
        // differs from the one recorded in addTo, which catches a setter run after the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        // Same check after bind, which catches a field changed from inside bind itself.
        OutletItemBinding outletItemBinding = (OutletItemBinding) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state as the baseline for the bind-time checks when debug validation
        // is enabled.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NearMeOutletsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NearMeOutletsModel nearMeOutletsModel = (NearMeOutletsModel) obj;
        nearMeOutletsModel.getClass();
        String str = this.outletName;
        // Strings compare by value, and null equals only null; any difference here makes Epoxy
        // treat the row as changed and rebind it.
        if (str == null ? nearMeOutletsModel.outletName != null : !str.equals(nearMeOutletsModel.outletName)) {
            return false;
        }
        String str2 = this.distance;
        if (str2 == null ? nearMeOutletsModel.distance != null : !str2.equals(nearMeOutletsModel.distance)) {
            return false;
        }
        String str3 = this.count;
        if (str3 == null ? nearMeOutletsModel.count != null : !str3.equals(nearMeOutletsModel.count)) {
            return false;
        }
        if (this.isComingSoon != nearMeOutletsModel.isComingSoon || this.isLast != nearMeOutletsModel.isLast) {
            return false;
        }
        // Listeners are compared by presence only.
        return (this.clickListener == null) == (nearMeOutletsModel.clickListener == null);
    }

    @Override
    public final void bind(Object obj) {
        OutletItemBinding holder = (OutletItemBinding) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView textView = (TextView) holder.getTvOutletName();
        String str = this.outletName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outletName");
            throw null;
        }
        textView.setText(str);
        TextView textView2 = (TextView) holder.getTvDistance();
        String str2 = this.distance;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("distance");
            throw null;
        }
        // isBlank is true for empty and whitespace-only text, so "" or "  " gives GONE (8) and
        // "1.2 km" gives VISIBLE (0); the text is still assigned just below even when the view is
        // hidden.
        textView2.setVisibility(!StringsKt.isBlank(str2) ? 0 : 8);
        TextView textView3 = (TextView) holder.getTvDistance();
        String str3 = this.distance;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("distance");
            throw null;
        }
        textView3.setText(str3);
        TextView textView4 = (TextView) holder.getTvCount();
        String str4 = this.count;
        if (str4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("count");
            throw null;
        }
        textView4.setText(str4);
        ((ConstraintLayout) holder.getClRoot()).setEnabled(!this.isComingSoon);
        ((TextView) holder.getTvComingSoon()).setVisibility(this.isComingSoon ? 0 : 8);
        ((TextView) holder.getTvOutletName()).setEnabled(!this.isComingSoon);
        ((TextView) holder.getTvCount()).setVisibility(!this.isComingSoon ? 0 : 8);
        ((TextView) holder.getTvComingSoon()).setVisibility(this.isComingSoon ? 0 : 8);
        ((FrameLayout) holder.getClickableLayout()).setEnabled(!this.isComingSoon);
        // Both pin drawables load through the root's context, and the icon is reassigned on every
        // bind, so a recycled view never keeps the other state's pin.
        if (this.isComingSoon) {
            ((ImageView) holder.getIvLocation()).setImageDrawable(ContextCompat.getDrawable(((ConstraintLayout) holder.getClRoot()).getContext(), R.drawable.ic_location_pin_grey));
        } else {
            ((ImageView) holder.getIvLocation()).setImageDrawable(ContextCompat.getDrawable(((ConstraintLayout) holder.getClRoot()).getContext(), R.drawable.ic_location_pin));
        }
        ((View) holder.getDivider()).setVisibility(this.isLast ? 8 : 0);
        ((FrameLayout) holder.getClickableLayout()).setOnClickListener(this.clickListener);
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields equals compares, with booleans and listener presence counted as
        // 1 or 0, so equal models hash alike and swapping one non-null listener for another leaves
        // the hash unchanged.
        int hashCode = (super.hashCode() + 0) * 28629151;
        String str = this.outletName;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.distance;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.count;
        return ((((((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.isComingSoon ? 1 : 0)) * 31) + (this.isLast ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_outlets_near_me;
    }

    @Override
    public final NearMeOutletsModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public final void unbind(Object obj) {
        // Nothing is cleared here; the views keep their last bound values until the next bind
        // overwrites them.
        OutletItemBinding holder = (OutletItemBinding) obj;
    }

    @Override
    public final String toString() {
        return "NearMeOutletsModel_{outletName=" + this.outletName + ", distance=" + this.distance + ", count=" + this.count + ", isComingSoon=" + this.isComingSoon + ", isLast=" + this.isLast + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(android.view.ViewParent parent) {
        // Each new view gets its own OutletItemBinding, and Epoxy hands it the view inflated from
        // item_outlets_near_me.
        return new OutletItemBinding();
    }

    // The generated builder setters that the controller calls.
    public NearMeOutletsModel id(CharSequence id) { super.id(id); return this; }
    /**
     * onMutation runs before each assignment, as in every setter here, so Epoxy can report a
     * change made after the model was added to a controller.
     */
    public NearMeOutletsModel outletName(String outletName) { onMutation(); this.outletName = outletName; return this; }
    public NearMeOutletsModel distance(String distance) { onMutation(); this.distance = distance; return this; }
    public NearMeOutletsModel isComingSoon(boolean isComingSoon) { onMutation(); this.isComingSoon = isComingSoon; return this; }
    public NearMeOutletsModel isLast(boolean isLast) { onMutation(); this.isLast = isLast; return this; }
    public NearMeOutletsModel count(String count) { onMutation(); this.count = count; return this; }
    /**
     * A null listener stores null, which clears the click handler at the next bind; otherwise the
     * OnModelClickListener is wrapped into the View.OnClickListener the field needs.
     */
    public NearMeOutletsModel clickListener(com.airbnb.epoxy.OnModelClickListener listener) { onMutation(); this.clickListener = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener); return this; }
}

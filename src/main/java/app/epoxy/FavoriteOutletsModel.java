/*
 * Describes one outlet row in an Epoxy list. The controller fills the name, distance, count,
 * last-row flag and two click listeners through chained setters, and Epoxy creates an
 * OutletRowBinding holder for the item_favorite_outlet layout. bind then copies those fields into
 * the holder's views. Each setter calls onMutation, and the pre- and post-bind hooks check that
 * nothing changed after the model was added. equals and hashCode compare the text fields and flag
 * by value but the listeners only by presence, so Epoxy's diffing treats rows that differ only in
 * freshly created listeners as unchanged.
 */
package app.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.zenretix.customer.R;

import kotlin.text.StringsKt;

public final class FavoriteOutletsModel extends EpoxyModelWithHolder<OutletRowBinding>
        implements GeneratedModel<OutletRowBinding> {

    public String outletName;

    /**
     * Text for the distance view; when it is null or whitespace-only, bind hides that view instead
     * of showing it empty.
     */
    public String distance;

    public String count;

    /**
     * True only for the final row, where bind hides the divider.
     */
    public boolean isLast;

    /**
     * Attached to the row's root ConstraintLayout.
     */
    public View.OnClickListener clickListener;

    /**
     * Attached to the favourite icon image.
     */
    public View.OnClickListener onToggleListener;


    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, OutletRowBinding object, int position) {
        // Throws with this message if the model's state differs from what was recorded when addTo
        // ran, which catches setter calls made after the model was handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(OutletRowBinding object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Runs after super.addTo, so the model is already registered when its state is recorded
        // for the later bind-time checks.
        addWithDebugValidation(modelCollector);
    }


    @Override
    public int getDefaultLayout() {
        return R.layout.item_favorite_outlet;
    }

    @Override
    public OutletRowBinding createNewHolder(android.view.ViewParent parent) {
        return new OutletRowBinding();
    }

    /**
     * Every view is written on each bind, null listeners included, so a reused row keeps nothing
     * from the previous outlet. The distance text is hidden when StringsKt.isBlank(distance) is true, and the
     * divider is hidden only on the last row.
     */
    @Override
    public void bind(OutletRowBinding holder) {
        ((TextView) holder.getTvOutletName()).setText(outletName);
        ((TextView) holder.getTvDistance())
                .setVisibility(distance != null && !StringsKt.isBlank(distance) ? View.VISIBLE : View.GONE);
        ((TextView) holder.getTvDistance()).setText(distance);
        ((TextView) holder.getTvCount()).setText(count);
        ((View) holder.getDivider())
                .setVisibility(isLast ? View.GONE : View.VISIBLE);
        ((ImageView) holder.getIvFavorite())
                .setOnClickListener(onToggleListener);
        ((ConstraintLayout) holder.getClRoot())
                .setOnClickListener(clickListener);

    }

    /**
     * Nothing is cleared on recycle; listeners stay attached to the views until a later bind
     * replaces them.
     */
    @Override
    public void unbind(OutletRowBinding holder) {
    }

    @Override
    public FavoriteOutletsModel id(long id) {
        // Re-declared only to return this model's type, so chained setter calls keep the
        // FavoriteOutletsModel type.
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "FavoriteOutletsModel_{" +
                "outletName=" + outletName +
                ", distance=" + distance +
                ", count=" + count +
                ", isLast=" + isLast +
                ", clickListener=" + clickListener +
                ", onToggleListener=" + onToggleListener +
                "}" + super.toString();
    }

    /**
     * Starts from the base hash scaled by 31^4, then folds in the six fields in the same order
     * that equals checks them. Each listener adds only 1 or 0 for presence, so two models that
     * differ only in which non-null listener they hold get the same hash.
     */
    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        result = 31 * result + (outletName != null ? outletName.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (isLast ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (onToggleListener != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FavoriteOutletsModel)) return false;
        if (!super.equals(o)) return false;

        FavoriteOutletsModel that = (FavoriteOutletsModel) o;

        if (outletName != null ? !outletName.equals(that.outletName) : that.outletName != null)
            return false;
        if (distance != null ? !distance.equals(that.distance) : that.distance != null)
            return false;
        if (count != null ? !count.equals(that.count) : that.count != null)
            return false;
        if (isLast != that.isLast) return false;
        // Listeners count as equal whenever both are set or both are null, matching hashCode, so a
        // new listener instance alone never marks the row as changed.
        if ((clickListener == null) != (that.clickListener == null)) return false;
        if ((onToggleListener == null) != (that.onToggleListener == null)) return false;
        return true;
    }

    // The generated builder setters that the controller calls.
    public FavoriteOutletsModel id(CharSequence id) { super.id(id); return this; }
    /**
     * onMutation runs before the field is assigned, letting Epoxy reject the change if the model
     * was already added.
     */
    public FavoriteOutletsModel outletName(String outletName) { onMutation(); this.outletName = outletName; return this; }
    public FavoriteOutletsModel isLast(boolean isLast) { onMutation(); this.isLast = isLast; return this; }
    public FavoriteOutletsModel distance(String distance) { onMutation(); this.distance = distance; return this; }
    public FavoriteOutletsModel count(String count) { onMutation(); this.count = count; return this; }
    /**
     * Wraps the model-aware listener into a plain View.OnClickListener that bind can attach; a
     * null listener stays null, so bind removes any click handler from the root.
     */
    public FavoriteOutletsModel clickListener(com.airbnb.epoxy.OnModelClickListener<FavoriteOutletsModel, OutletRowBinding> listener) { onMutation(); this.clickListener = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener); return this; }
    public FavoriteOutletsModel onToggleListener(com.airbnb.epoxy.OnModelClickListener<FavoriteOutletsModel, OutletRowBinding> listener) { onMutation(); this.onToggleListener = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener); return this; }
}

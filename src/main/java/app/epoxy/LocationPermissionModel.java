/*
 * Describes a row built from item_location_permission whose only state is a click listener, which
 * bind attaches to one text view. The controller supplies the listener through a setter that wraps
 * it and calls onMutation. equals and hashCode only note whether a listener is present, so
 * replacing it with another does not make Epoxy's diff see a change.
 */
package app.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.zenretix.customer.R;

public final class LocationPermissionModel extends EpoxyModelWithHolder<LocationPermissionBinding>
        implements GeneratedModel<LocationPermissionBinding> {

    /**
     * Wrapped listener for the text view; when it is null, the view has no click handler after
     * bind.
     */
    public View.OnClickListener clickListener;

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, LocationPermissionBinding object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(LocationPermissionBinding object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }


    @Override
    public int getDefaultLayout() {
        return R.layout.item_location_permission;
    }

    @Override
    public LocationPermissionBinding createNewHolder(android.view.ViewParent parent) {
        return new LocationPermissionBinding();
    }

    /**
     * Sets the listener, null included, each time the view is bound.
     */
    @Override
    public void bind(LocationPermissionBinding holder) {
        ((TextView) holder.getTvLocationPermission())
                .setOnClickListener(clickListener);
    }

    /**
     * Nothing is removed on recycle; the next bind replaces the listener.
     */
    @Override
    public void unbind(LocationPermissionBinding holder) {
    }

    @Override
    public LocationPermissionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "LocationPermissionModel_{" +
                "clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        // Adds 1 when a listener is set and 0 when it is null, never the listener's own hash.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LocationPermissionModel)) return false;
        if (!super.equals(o)) return false;

        LocationPermissionModel that = (LocationPermissionModel) o;

        // Presence only, consistent with hashCode.
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    // The generated builder setters that the controller calls.
    public LocationPermissionModel id(CharSequence id) { super.id(id); return this; }
    /**
     * Adapts the model-aware listener to View.OnClickListener; passing null clears it.
     */
    public LocationPermissionModel clickListener(com.airbnb.epoxy.OnModelClickListener<LocationPermissionModel, LocationPermissionBinding> listener) { onMutation(); this.clickListener = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener); return this; }
}

/*
 * Epoxy model for a row whose only data is a click listener, which bind hands to one view of the
 * item_add_favourite_outlet layout. The controller sets the listener through the clickListener
 * builder and adds the model. Epoxy then creates an AddFavouriteOutletBinding holder and calls
 * bind. Before and after binding it checks that the hash code still matches the one recorded when
 * the model was added.
 */
package app.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.zenretix.customer.R;

public final class AddFavoriteOutletsModel extends EpoxyModelWithHolder implements GeneratedModel {

    public View.OnClickListener clickListener;

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, Object holder, int position) {
        // Epoxy compares the current hashCode with the one recorded by addWithDebugValidation.
        // Here only the listener's presence counts, so switching it between null and non-null
        // after adding is what makes this throw.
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
        if (!(o instanceof AddFavoriteOutletsModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AddFavoriteOutletsModel that = (AddFavoriteOutletsModel) o;
        // Only null-ness is compared, so replacing one non-null listener with another leaves the
        // models equal and a diff sees nothing to rebind.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public final void bind(Object o) {
        AddFavouriteOutletBinding holder = (AddFavouriteOutletBinding) o;

        holder.getOnAddFavouriteOutlet().setOnClickListener(clickListener);
    }

    @Override
    public final int hashCode() {
        // Example: a parent hash of 2 with a listener set gives 2 × 28629151 + 1 = 57258303;
        // larger products simply wrap in int arithmetic.
        return super.hashCode() * 28629151 + (clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_add_favourite_outlet;
    }

    @Override
    public final AddFavoriteOutletsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EpoxyHolder createNewHolder(android.view.ViewParent parent) {
        return new AddFavouriteOutletBinding();
    }


    @Override
    public final void unbind(Object holder) {
        // Nothing to unbind
    }

    @Override
    public final String toString() {
        return "AddFavoriteOutletsModel_{clickListener=" + clickListener + "}" + super.toString();
    }

    // The generated builder setters that the controller calls.
    public AddFavoriteOutletsModel id(CharSequence id) { super.id(id); return this; }
    /**
     * Wraps the model-aware listener in a plain View.OnClickListener, or stores null. onMutation
     * runs before the write so Epoxy can reject a change made after the model was added.
     */
    public AddFavoriteOutletsModel clickListener(com.airbnb.epoxy.OnModelClickListener listener) { onMutation(); this.clickListener = listener == null ? null : new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener); return this; }
}

/*
 * Describes a placeholder row with no data of its own. Epoxy inflates item_shimmer_view into a
 * ShimmerBinding holder, and bind starts the shimmer animation. Because the model has no fields,
 * equals and hashCode depend only on the base EpoxyModel state, so two loading models with the
 * same id count as the same item.
 */
package app.epoxy;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.zenretix.customer.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LoadingModel extends EpoxyModelWithHolder<ShimmerBinding>
        implements GeneratedModel<ShimmerBinding> {

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ShimmerBinding object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ShimmerBinding object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_shimmer_view;
    }

    @Override
    public ShimmerBinding createNewHolder(android.view.ViewParent parent) {
        return new ShimmerBinding();
    }

    /**
     * Starts the animation on every bind, including a rebind of a reused view.
     */
    @Override
    public void bind(ShimmerBinding holder) {
        ((ShimmerLayout) holder.getShimmer()).startShimmerAnimation();
    }

    /**
     * Leaves the holder as it is when the view is recycled.
     */
    @Override
    public void unbind(ShimmerBinding holder) {
    }

    @Override
    public LoadingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "LoadingModel_{}" + super.toString();
    }

    /**
     * No fields to fold in, so the result is the base hash scaled by 31^4.
     */
    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoadingModel)) return false;
        // The base comparison alone decides equality, since there is nothing else to compare.
        if (!super.equals(o)) return false;

        return true;
    }

    // The generated builder setters that the controller calls.
    public LoadingModel id(CharSequence id) { super.id(id); return this; }
}

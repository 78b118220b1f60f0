/*
 * Describes the header row of the nearby-outlets section, whose only state is the handler for its
 * see-more button. The controller sets that handler through the setter, and bind attaches it to
 * the button held by a SeeMoreBinding. Epoxy's equals and hashCode checks see only whether a
 * handler is present, never which one it is.
 */
package app.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenretix.customer.R;
import kotlin.jvm.internal.Intrinsics;

public final class NearMeSectionHeaderModel extends EpoxyModelWithHolder implements GeneratedModel {

    /**
     * Attached to the see-more button on each bind; null leaves the button with no click handler.
     */
    public View.OnClickListener onSeeMore;

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, Object obj, int position) {
        SeeMoreBinding seeMoreBinding = (SeeMoreBinding) obj;
        // With Epoxy's debug validation on, this throws if the hash differs from the one recorded
        // when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        SeeMoreBinding seeMoreBinding = (SeeMoreBinding) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NearMeSectionHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NearMeSectionHeaderModel nearMeSectionHeaderModel = (NearMeSectionHeaderModel) obj;
        nearMeSectionHeaderModel.getClass();
        // Only presence counts, so rebuilding the controller with a fresh lambda does not register
        // as a change and does not by itself cause a rebind.
        return (this.onSeeMore == null) == (nearMeSectionHeaderModel.onSeeMore == null);
    }

    @Override
    public final void bind(Object obj) {
        SeeMoreBinding holder = (SeeMoreBinding) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((TextView) holder.getBtnSeeMore()).setOnClickListener(this.onSeeMore);
    }

    @Override
    public final int hashCode() {
        // Matches equals: the presence of a handler adds 1 to the parent's hash, and nothing else
        // is mixed in.
        return (super.hashCode() * 28629151) + (this.onSeeMore != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_near_me_section_header;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always one span whatever totalSpanCount is, so in a two-span grid the header fills half
        // a row.
        return 1;
    }

    @Override
    public final NearMeSectionHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        SeeMoreBinding holder = (SeeMoreBinding) obj;
    }

    @Override
    public final String toString() {
        return "NearMeSectionHeaderModel_{onSeeMore=" + this.onSeeMore + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(android.view.ViewParent parent) {
        return new SeeMoreBinding();
    }

    // The generated builder setters that the controller calls.
    public NearMeSectionHeaderModel id(CharSequence id) { super.id(id); return this; }
    /**
     * Replaces the handler; onMutation runs first so Epoxy can report the change if the model was
     * already added.
     */
    public NearMeSectionHeaderModel onSeeMore(View.OnClickListener onSeeMore) { onMutation(); this.onSeeMore = onSeeMore; return this; }
}

/*
 * Describes the header of the promotions section: a see-more button and an optional top margin
 * given in dp. bind attaches the handler to the button in a PromotionHeaderBinding and, when a
 * margin is set, converts it to pixels on the header's layout params. equals and hashCode compare
 * the margin by value but the handler only by presence. Epoxy therefore rebinds the row when the
 * margin changes, but not when only the handler object changes.
 */
package app.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenretix.customer.R;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionSectionHeaderModel extends EpoxyModelWithHolder implements GeneratedModel {

    public View.OnClickListener onSeeMore;

    /**
     * A boxed Float in dp, since bind multiplies it by the display density before writing it as
     * pixels.
     */
    public Float marginTop;

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder, Object obj, int position) {
        PromotionHeaderBinding promotionHeaderBinding = (PromotionHeaderBinding) obj;
        // Throws under debug validation if a setter changed the hash between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        PromotionHeaderBinding promotionHeaderBinding = (PromotionHeaderBinding) obj;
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
        if (!(obj instanceof PromotionSectionHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PromotionSectionHeaderModel promotionSectionHeaderModel = (PromotionSectionHeaderModel) obj;
        promotionSectionHeaderModel.getClass();
        if ((this.onSeeMore == null) != (promotionSectionHeaderModel.onSeeMore == null)) {
            return false;
        }
        Float f2 = this.marginTop;
        Float f3 = promotionSectionHeaderModel.marginTop;
        // Float.equals compares bit patterns, so 8f equals 8f, 0f and -0f count as different, and
        // null equals only null.
        return f2 == null ? f3 == null : f2.equals(f3);
    }

    @Override
    public final void bind(Object obj) {
        PromotionHeaderBinding holder = (PromotionHeaderBinding) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((TextView) holder.getBtnSeeMore()).setOnClickListener(this.onSeeMore);
        // A null marginTop leaves the header's top margin as it is; the home list always sets one.
        if (this.marginTop != null) {
            // The int cast truncates: 16f at density 2.75 gives 44 px, and 12.5f at density 1.5
            // gives 18.75, stored as 18. The header's layout params must be MarginLayoutParams, or
            // the cast throws ClassCastException.
            ConstraintLayout header = (ConstraintLayout) holder.getRlPromotionHeader();
            ((android.view.ViewGroup.MarginLayoutParams) header.getLayoutParams()).topMargin = (int) (this.marginTop * header.getResources().getDisplayMetrics().density);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = (super.hashCode() * 28629151) + (this.onSeeMore != null ? 1 : 0);
        Float f2 = this.marginTop;
        // Mixes in the margin's Float hash after the handler's presence bit, mirroring the two
        // checks in equals.
        return (hashCode * 31) + (f2 != null ? f2.hashCode() : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_promotion_section_header;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // One span regardless of the grid's total span count.
        return 1;
    }

    @Override
    public final PromotionSectionHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        PromotionHeaderBinding holder = (PromotionHeaderBinding) obj;
    }

    @Override
    public final String toString() {
        return "PromotionSectionHeaderModel_{onSeeMore=" + this.onSeeMore + ", marginTop=" + this.marginTop + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(android.view.ViewParent parent) {
        return new PromotionHeaderBinding();
    }

    // The generated builder setters that the controller calls.
    public PromotionSectionHeaderModel id(CharSequence id) { super.id(id); return this; }
    /**
     * onMutation runs before the assignment so Epoxy can flag a margin change made after the model
     * was added.
     */
    public PromotionSectionHeaderModel marginTop(Float marginTop) { onMutation(); this.marginTop = marginTop; return this; }
    public PromotionSectionHeaderModel onSeeMore(View.OnClickListener onSeeMore) { onMutation(); this.onSeeMore = onSeeMore; return this; }
}

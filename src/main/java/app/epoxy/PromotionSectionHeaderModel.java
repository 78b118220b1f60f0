package app.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenretix.customer.R;
import d7.FragmentNavigationKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Promotion section header with a see-more listener on btnSeeMore and an optional top margin on
 * rlPromotionHeader.
 */
public final class PromotionSectionHeaderModel extends EpoxyModelWithHolder implements GeneratedModel {

    public View.OnClickListener onSeeMore;

    public Float marginTop;

    @Override
    public final void a(Object obj, int position) {
        PromotionHeaderBinding promotionHeaderBinding = (PromotionHeaderBinding) obj;
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object obj) {
        PromotionHeaderBinding promotionHeaderBinding = (PromotionHeaderBinding) obj;
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * The listener counts by presence only. marginTop uses Float.equals, so 0.0f and -0.0f differ
     * while NaN equals NaN; null equals only null.
     */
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
        return f2 == null ? f3 == null : f2.equals(f3);
    }

    @Override
    public final void f(Object obj) {
        PromotionHeaderBinding holder = (PromotionHeaderBinding) obj;
        Intrinsics.k(holder, "holder");
        ((TextView) holder.btnSeeMore.getValue(holder, PromotionHeaderBinding.PROPERTIES[0])).setOnClickListener(this.onSeeMore);
        // marginTop is passed through unchanged, including null. The other arguments are the same
        // on every bind.
        FragmentNavigationKt.setMargins((ConstraintLayout) holder.rlPromotionHeader.getValue(holder, PromotionHeaderBinding.PROPERTIES[1]), this.marginTop, null, 13);
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31^5. A null marginTop adds 0, which agrees with equals treating two nulls
        // as equal.
        int hashCode = (super.hashCode() * 28629151) + (this.onSeeMore != null ? 1 : 0);
        Float f2 = this.marginTop;
        return (hashCode * 31) + (f2 != null ? f2.hashCode() : 0);
    }

    @Override
    public final int i() {
        return R.layout.item_promotion_section_header;
    }

    /**
     * The result is 1 for every totalSpanCount.
     */
    @Override
    public final int j(int totalSpanCount) {
        return 1;
    }

    @Override
    public final void l(long id) {
        super.l(id);
    }

    @Override
    public final void s(Object obj) {
        PromotionHeaderBinding holder = (PromotionHeaderBinding) obj;
    }

    @Override
    public final String toString() {
        return "PromotionSectionHeaderModel_{onSeeMore=" + this.onSeeMore + ", marginTop=" + this.marginTop + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder u() {
        return new PromotionHeaderBinding();
    }
}

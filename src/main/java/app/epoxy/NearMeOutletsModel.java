package app.epoxy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenretix.customer.R;
import pp.StringsKt;
import t2.k_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row model for one outlet in the near-me list. The layout is item_outlets_near_me and the holder
 * is a new OutletItemBinding.
 */
public final class NearMeOutletsModel extends EpoxyModelWithHolder implements GeneratedModel {

    public String outletName;

    public String distance;

    public String count;

    public boolean isComingSoon;

    public boolean isLast;

    public View.OnClickListener clickListener;

    @Override
    public final void a(Object obj, int position) {
        OutletItemBinding outletItemBinding = (OutletItemBinding) obj;
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object obj) {
        OutletItemBinding outletItemBinding = (OutletItemBinding) obj;
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * Equality covers every field the bind reads, so any change to a shown value or flag makes the
     * model differ. Strings compare null-safely, and two null values count as equal.
     */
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

    /**
     * Every bind sets all of its views, including the divider and the click listener, so a
     * recycled holder keeps nothing from the previous outlet. outletName, distance and count must
     * be non-null; a null one stops the bind before its setText.
     */
    @Override
    public final void f(Object obj) {
        OutletItemBinding holder = (OutletItemBinding) obj;
        Intrinsics.k(holder, "holder");
        TextView textView = (TextView) holder.tvTitle.getValue(holder, OutletItemBinding.PROPERTIES[1]);
        String str = this.outletName;
        if (str == null) {
            Intrinsics.d0("outletName");
            throw null;
        }
        textView.setText(str);
        TextView textView2 = (TextView) holder.tvDistance.getValue(holder, OutletItemBinding.PROPERTIES[2]);
        String str2 = this.distance;
        if (str2 == null) {
            Intrinsics.d0("distance");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. The distance view is shown or hidden by the H0
        // result on distance, and its text is set either way.
        textView2.setVisibility(!StringsKt.H0(str2) ? 0 : 8);
        TextView textView3 = (TextView) holder.tvDistance.getValue(holder, OutletItemBinding.PROPERTIES[2]);
        String str3 = this.distance;
        if (str3 == null) {
            Intrinsics.d0("distance");
            throw null;
        }
        textView3.setText(str3);
        TextView textView4 = (TextView) holder.tvCount.getValue(holder, OutletItemBinding.PROPERTIES[3]);
        String str4 = this.count;
        if (str4 == null) {
            Intrinsics.d0("count");
            throw null;
        }
        // After the count, the coming-soon flag disables root, title and clickableLayout, shows
        // tvComingSoon, hides the count and picks the grey pin. isLast then hides the divider.
        textView4.setText(str4);
        ((ConstraintLayout) holder.clRoot.getValue(holder, OutletItemBinding.PROPERTIES[6])).setEnabled(!this.isComingSoon);
        ((TextView) holder.tvComingSoon.getValue(holder, OutletItemBinding.PROPERTIES[4])).setVisibility(this.isComingSoon ? 0 : 8);
        ((TextView) holder.tvTitle.getValue(holder, OutletItemBinding.PROPERTIES[1])).setEnabled(!this.isComingSoon);
        ((TextView) holder.tvCount.getValue(holder, OutletItemBinding.PROPERTIES[3])).setVisibility(!this.isComingSoon ? 0 : 8);
        ((TextView) holder.tvComingSoon.getValue(holder, OutletItemBinding.PROPERTIES[4])).setVisibility(this.isComingSoon ? 0 : 8);
        ((FrameLayout) holder.clickableLayout.getValue(holder, OutletItemBinding.PROPERTIES[7])).setEnabled(!this.isComingSoon);
        if (this.isComingSoon) {
            ((ImageView) holder.ivLocation.getValue(holder, OutletItemBinding.PROPERTIES[0])).setImageDrawable(k_2.getDrawable(((ConstraintLayout) holder.clRoot.getValue(holder, OutletItemBinding.PROPERTIES[6])).getContext(), R.drawable.ic_location_pin_grey));
        } else {
            ((ImageView) holder.ivLocation.getValue(holder, OutletItemBinding.PROPERTIES[0])).setImageDrawable(k_2.getDrawable(((ConstraintLayout) holder.clRoot.getValue(holder, OutletItemBinding.PROPERTIES[6])).getContext(), R.drawable.ic_location_pin));
        }
        ((View) holder.divider.getValue(holder, OutletItemBinding.PROPERTIES[5])).setVisibility(this.isLast ? 8 : 0);
        ((FrameLayout) holder.clickableLayout.getValue(holder, OutletItemBinding.PROPERTIES[7])).setOnClickListener(this.clickListener);
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31^5. Fields are folded in the same order equals compares them, and the
        // listener adds 1 only when present. Int overflow just wraps.
        int hashCode = (super.hashCode() + 0) * 28629151;
        String str = this.outletName;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.distance;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.count;
        return ((((((hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + (this.isComingSoon ? 1 : 0)) * 31) + (this.isLast ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        return R.layout.item_outlets_near_me;
    }

    @Override
    public final void l(long id) {
        super.l(id);
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final void s(Object obj) {
        OutletItemBinding holder = (OutletItemBinding) obj;
    }

    @Override
    public final String toString() {
        return "NearMeOutletsModel_{outletName=" + this.outletName + ", distance=" + this.distance + ", count=" + this.count + ", isComingSoon=" + this.isComingSoon + ", isLast=" + this.isLast + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder u() {
        return new OutletItemBinding();
    }
}

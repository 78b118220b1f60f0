package app.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.v_2;
import com.zenretix.customer.R;

import pp.k_2;

/**
 * Row for one favourite outlet: name, optional distance, count, a favourite toggle and a row
 * click. Equality covers the text fields, isLast and which listeners are set.
 */
public final class FavoriteOutletsModel extends d0_2<OutletRowBinding>
        implements i0_2<OutletRowBinding> {

    public String outletName;

    public String distance;

    public String count;

    public boolean isLast;

    public View.OnClickListener clickListener;

    public View.OnClickListener onToggleListener;


    @Override
    public void a(OutletRowBinding object, int position) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, OutletRowBinding object) {
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public void c(v_2 modelCollector) {
        modelCollector.addInternal(this);
        d(modelCollector);
    }

    @Override
    public boolean r() {
        return true;
    }

    @Override
    public int i() {
        return R.layout.item_favorite_outlet;
    }

    @Override
    public OutletRowBinding u() {
        return new OutletRowBinding();
    }

    /**
     * Every view is written on each bind, null listeners included, so a reused row keeps nothing
     * from the previous outlet. The distance text is hidden when k_2.H0(distance) is true, and the
     * divider is hidden only on the last row.
     */
    @Override
    public void f(OutletRowBinding holder) {
        ((TextView) holder.tvOutletName.a(holder, OutletRowBinding.delegatedProperties[0])).setText(outletName);
        ((TextView) holder.tvDistance.a(holder, OutletRowBinding.delegatedProperties[1]))
                .setVisibility(!k_2.H0(distance) ? View.VISIBLE : View.GONE);
        ((TextView) holder.tvDistance.a(holder, OutletRowBinding.delegatedProperties[1])).setText(distance);
        ((TextView) holder.tvCount.a(holder, OutletRowBinding.delegatedProperties[2])).setText(count);
        ((View) holder.divider.a(holder, OutletRowBinding.delegatedProperties[4]))
                .setVisibility(isLast ? View.GONE : View.VISIBLE);
        ((ImageView) holder.ivFavorite.a(holder, OutletRowBinding.delegatedProperties[3]))
                .setOnClickListener(onToggleListener);
        ((ConstraintLayout) holder.clRoot.a(holder, OutletRowBinding.delegatedProperties[5]))
                .setOnClickListener(clickListener);

    }

    @Override
    public void s(OutletRowBinding holder) {
    }

    @Override
    public void l(long id) {
        super.l(id);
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

    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        result = 31 * result + (outletName != null ? outletName.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (isLast ? 1 : 0);
        // Each listener adds only 1 or 0 depending on whether it is set, which matches equals
        // comparing listeners by null-ness alone.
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
        // Two rows that differ only in which listener instance they hold are equal. Only setting
        // or clearing a listener makes them differ.
        if ((clickListener == null) != (that.clickListener == null)) return false;
        if ((onToggleListener == null) != (that.onToggleListener == null)) return false;
        return true;
    }

}

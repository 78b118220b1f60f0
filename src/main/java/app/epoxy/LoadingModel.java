package app.epoxy;

import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.v_2;
import com.zenretix.customer.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Shimmer placeholder row with no data of its own. Equality and hash come from the base class
 * alone, so any two are equal when their base state matches.
 */
public final class LoadingModel extends d0_2<ShimmerBinding>
        implements i0_2<ShimmerBinding> {

    @Override
    public void a(ShimmerBinding object, int position) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, ShimmerBinding object) {
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public void c(v_2 modelCollector) {
        modelCollector.addInternal(this);
        d(modelCollector);
    }

    @Override
    public int i() {
        return R.layout.item_shimmer_view;
    }

    @Override
    public ShimmerBinding u() {
        return new ShimmerBinding();
    }

    @Override
    public void f(ShimmerBinding holder) {
        ((ShimmerLayout) holder.shimmer.a(holder, ShimmerBinding.delegatedProperties[0])).c();
    }

    @Override
    public void s(ShimmerBinding holder) {
    }

    @Override
    public void l(long id) {
        super.l(id);
    }

    @Override
    public String toString() {
        return "LoadingModel_{}" + super.toString();
    }

    /**
     * With no fields, the hash is just super.hashCode() scaled by 31^4. A base hash of 1 gives
     * 923521.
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
        if (!super.equals(o)) return false;

        return true;
    }

}

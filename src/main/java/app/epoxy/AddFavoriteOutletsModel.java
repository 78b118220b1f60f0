package app.epoxy;

import android.view.View;

import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.z_2;
import com.zenretix.customer.R;

/**
 * Row with a single add-outlet button. u creates the AddFavouriteOutletBinding that f casts to.
 */
public final class AddFavoriteOutletsModel extends d0_2 implements i0_2 {

    public View.OnClickListener clickListener;

    @Override
    public final void a(Object holder, int position) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object holder) {
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(v_2 controller) {
        controller.addInternal(this);
        d(controller);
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
        // Only whether a listener is set counts, so a different non-null listener keeps the model
        // equal. hashCode matches this with 0 or 1.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public final void f(Object o) {
        AddFavouriteOutletBinding holder = (AddFavouriteOutletBinding) o;

        // A null listener clears any listener set by an earlier bind.
        holder.getOnAddFavouriteOutlet().setOnClickListener(clickListener);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 28629151 + (clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        return R.layout.item_add_favourite_outlet;
    }

    @Override
    public final void l(long id) {
        super.l(id);
    }

    @Override
    public final z_2 u() {
        return new AddFavouriteOutletBinding();
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final void s(Object holder) {
        // Nothing to unbind
    }

    @Override
    public final String toString() {
        return "AddFavoriteOutletsModel_{clickListener=" + clickListener + "}" + super.toString();
    }

}

package app.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.v_2;
import com.zenretix.customer.R;

/**
 * Row that carries a single click listener, attached to tvLocationPermission rather than to the
 * whole row.
 */
public final class LocationPermissionModel extends d0_2<LocationPermissionBinding>
        implements i0_2<LocationPermissionBinding> {

    public View.OnClickListener clickListener;

    @Override
    public void a(LocationPermissionBinding object, int position) {
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, LocationPermissionBinding object) {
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
        return R.layout.item_location_permission;
    }

    @Override
    public LocationPermissionBinding u() {
        return new LocationPermissionBinding();
    }

    /**
     * The listener is reassigned on every bind, so a null listener clears the one a reused view
     * held.
     */
    @Override
    public void f(LocationPermissionBinding holder) {
        ((TextView) holder.tvLocationPermission.a(holder, LocationPermissionBinding.delegatedProperties[0]))
                .setOnClickListener(clickListener);
    }

    @Override
    public void s(LocationPermissionBinding holder) {
    }

    @Override
    public void l(long id) {
        super.l(id);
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
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LocationPermissionModel)) return false;
        if (!super.equals(o)) return false;

        LocationPermissionModel that = (LocationPermissionModel) o;

        // Only whether a listener is set counts, so swapping one non-null listener for another
        // leaves the model equal and its hash unchanged.
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

}

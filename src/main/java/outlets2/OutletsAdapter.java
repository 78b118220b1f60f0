/*
 * Binds OutletUIModel items to OutletViewHolder rows. onBindViewHolder takes the item at the
 * position, works out whether that row is the last one, and passes the item, that flag and the
 * position to the holder. h inflates OutletItemBinding for each new row and gives the holder both
 * click callbacks. Those callbacks come from the constructor and are shared by every row.
 */
package outlets2;

import android.view.LayoutInflater;

import androidx.compose.ui.platform.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OutletItemBinding;

import app.outlets2.OutletViewHolder;

import com.zenretix.customer.models.OutletUIModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import n4.ListAdapter;

import n4.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class OutletsAdapter extends ListAdapter {
    public final Function2 onOutletClick;
    public final Function1 onFavouriteClick;

    public OutletsAdapter(OutletsCallbacks outletsCallbacks, o0_2 composable) {
        super(new com.airbnb.epoxy.w_2(15));
        // The click callback is an OutletsCallbacks instance, and the favourite callback is the
        // o0_2 passed in; every holder created later gets these same two objects.
        this.onOutletClick = outletsCallbacks;
        this.onFavouriteClick = composable;
    }

    @Override // n4.ListAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        OutletViewHolder outletViewHolder = (OutletViewHolder) viewHolder;
        Object obj = q(position);
        Intrinsics.j(obj, "getItem(...)");
        OutletUIModel outlet = (OutletUIModel) obj;
        // lastIndex is one less than the size of d.f. With 5 entries it is 4, so only the row
        // bound at position 4 gets isLast true. With no entries it is -1, which no real position
        // matches.
        int lastIndex = d.f.size() - 1;
        boolean isLast = false;
        if (position == lastIndex) {

            isLast = true;
        }

        outletViewHolder.bind(outlet, isLast, position);
    }

    @Override // n4.ListAdapter
    public final ViewHolder h(int viewType, RecyclerView recyclerView) {
        Intrinsics.k(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());

        // The inflated binding is passed straight to the holder along with both callbacks, so the
        // holder handles the clicks.
        return new OutletViewHolder(OutletItemBinding.inflate(from, recyclerView), this.onOutletClick, this.onFavouriteClick);
    }
}

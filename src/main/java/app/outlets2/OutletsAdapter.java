package app.outlets2;

import android.view.LayoutInflater;

import androidx.compose.ui.platform.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OutletItemBinding;

import com.airbnb.epoxy.w_2;
import com.zenretix.customer.models.OutletUIModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import n4.p0_2;
import n4.u1_2;

import z.n0_2;

/**
 * Adapter for outlet rows; every view holder it creates gets the same item and favourite
 * callbacks.
 */
public final class OutletsAdapter extends p0_2 {
    public final Function2 onItemClicked;
    public final Function1 onFavouriteClicked;

    public OutletsAdapter(n0_2 function2, o0_2 oneArgFunction) {
        super(new w_2(14));
        this.onItemClicked = function2;
        this.onFavouriteClicked = oneArgFunction;
    }

    @Override
    public final void f(u1_2 viewHolder, int i) {
        OutletViewHolder holder = (OutletViewHolder) viewHolder;
        Object item = q(i);
        // A null item throws here before the row is bound.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The last row of the current list hides its separator
        holder.bind((OutletUIModel) item, i == d.f.size() - 1, i);
    }

    @Override
    public final u1_2 h(int i, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new OutletViewHolder(OutletItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView), this.onItemClicked, this.onFavouriteClicked);
    }
}

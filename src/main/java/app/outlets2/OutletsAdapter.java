/*
 * ListAdapter of outlet rows whose items are compared by the DiffUtil callback w_2(14). It keeps
 * the two row callbacks and passes them into every holder it creates, and each bind tells the
 * holder whether its row is the last in the current list.
 */
package app.outlets2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OutletItemBinding;

import com.airbnb.epoxy.w_2;
import com.zenretix.customer.models.OutletUIModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class OutletsAdapter extends ListAdapter<Object, OutletViewHolder> {
    public final Function2 onItemClicked;
    public final Function1 onFavouriteClicked;

    public OutletsAdapter(Function2 function2, Function1 oneArgFunction) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new w_2(14));
        this.onItemClicked = function2;
        this.onFavouriteClicked = oneArgFunction;
    }

    @Override
    public final void onBindViewHolder(OutletViewHolder holder, int i) {
        // Items are cast to OutletUIModel in bind, so the list must hold only that type.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The last row of the current list hides its separator
        holder.bind((OutletUIModel) item, i == getCurrentList().size() - 1, i);
    }

    @Override
    public final OutletViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The parent is cast to RecyclerView, so a different ViewGroup parent throws here; the
        // view type i is not used, so every row uses one layout.
        RecyclerView recyclerView = (RecyclerView) parent;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new OutletViewHolder(OutletItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView), this.onItemClicked, this.onFavouriteClicked);
    }
}

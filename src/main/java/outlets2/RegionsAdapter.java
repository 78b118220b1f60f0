/*
 * Shows regions as horizontal tabs and tracks one selected index. onCreateViewHolder inflates
 * item_outlet_region and wraps it in a TabBinding. onBindViewHolder writes the region name and
 * picks the highlighted or plain style by comparing the position with selectedIndex. A tap updates
 * selectedIndex, redraws every row and then reports the new position and region through the
 * Function2 from the constructor.
 */
package outlets2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TabBinding;

import com.zenretix.customer.R;
import com.zenretix.domain.type.models.outlet.Region;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RegionsAdapter extends ListAdapter<Region, RegionViewHolder> {
    /**
     * This field defaults to 0, so the first region is highlighted until a tap changes it. It is
     * not reset when a new list is submitted.
     */
    public int selectedIndex;
    public final Function2 onRegionSelected;

    public RegionsAdapter(Function2 outletsCallbacks) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new com.airbnb.epoxy.w_2(16));
        this.onRegionSelected = outletsCallbacks;
    }

    @Override // n4.ListAdapter
    public final void onBindViewHolder(RegionViewHolder regionViewHolder, int position) {
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        Region region = (Region) obj;

        int selected = this.selectedIndex;

        TabBinding binding = regionViewHolder.binding;
        TextView label = binding.ivInputTypeIcon;
        label.setText(region.getName());

        // Both the background and the text appearance are set in each branch, so a reused holder
        // never keeps the previous row's styling.
        if (selected == position) {
            label.setBackgroundResource(R.drawable.bg_blue_corner_16);
            label.setTextAppearance(R.style.TextAppearance_KCuts_Small_Poppins_SemiBold_White);
        } else {
            label.setBackgroundResource(R.drawable.bg_white_border_grey_round_16);
            label.setTextAppearance(R.style.TextAppearance_KCuts_Small_Poppins);
        }

        // A new listener is made on every bind and reads this holder's current position when tapped.
        View.OnClickListener listener = v -> {
            // The position is read when the tap happens, not when the row was bound. It is
            // NO_POSITION while the row is being removed or the adapter is updating, and the tap
            // is ignored in that case.
            int current = regionViewHolder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex = current;
            // The full redraw rebinds every row, which removes the highlight from the old row. For
            // example, with selectedIndex 0, tapping row 2 sets it to 2, and row 0 is redrawn with
            // the white-border style.
            notifyDataSetChanged();
            // The callback runs after the state and redraw are updated, so the listener sees the
            // new selection. The position is boxed to an Integer for Function2.
            onRegionSelected.invoke(current, getItem(current));
        };

        regionViewHolder.itemView.setOnClickListener(listener);
    }

    @Override // n4.ListAdapter
    public final RegionViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The inflate call passes attachToRoot as false because RecyclerView adds the row view
        // itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_outlet_region, recyclerView, false);
        int titleId = R.id.tvTitle;
        LinearLayout linearLayout = (LinearLayout) inflate;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
        if (textView != null) {
            return new RegionViewHolder(new TabBinding(linearLayout, linearLayout, textView, 1));
        }
        // If the inflated layout has no tvTitle child, creation fails with a NullPointerException
        // that names the missing resource ID.
        String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(titleId));
        NullPointerException nullPointerException = new NullPointerException(strConcat);
        throw nullPointerException;
    }
}

/*
 * RecyclerView adapter over a list of menu items. The row count is the list's size, and each row's
 * view is inflated from the ayp_menu_item layout and held by a MenuItemViewHolder.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenretix.customer.R;

import java.util.ArrayList;
import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so later changes to the passed list change the count the adapter reports.
     */
    public final List menuItems;

    public MenuAdapter(Context context, ArrayList menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.menuItems.get(position);
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ayp_menu_item, parent, false);
        return new MenuItemViewHolder(view);
    }
}

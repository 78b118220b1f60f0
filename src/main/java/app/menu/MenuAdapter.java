package app.menu;

import input.editing.k_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenretix.customer.R;

import java.util.ArrayList;
import java.util.List;

import n4.u1_2;
import n4.w0_2;

public final class MenuAdapter extends w0_2 {
    public final List menuItems;

    /**
     * The context argument is not stored. The list is kept by reference, so later changes to it
     * show up in the item count.
     */
    public MenuAdapter(Context context, ArrayList menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public final int a() {
        return this.menuItems.size();
    }

    @Override
    public final void f(u1_2 holder, int position) {
        k_2.y(this.menuItems.get(position));
        throw null;
    }

    @Override
    public final u1_2 h(int viewType, RecyclerView parent) {
        // Inflates with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ayp_menu_item, parent, false);
        return new MenuItemViewHolder(view);
    }
}

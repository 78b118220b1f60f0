/*
 * View holder for one menu row; it keeps the inflated row view for the RecyclerView.
 */
package app.menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamera.nofsdk.R;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public MenuItemViewHolder(View view) {
        super(view);
        TextView title = (TextView) view.findViewById(R.id.text);
    }
}

package app.menu;

import android.view.View;
import android.widget.TextView;

import com.quamera.nofsdk.R;

import n4.u1_2;

public final class MenuItemViewHolder extends u1_2 {
    public MenuItemViewHolder(View view) {
        super(view);
        // The text id comes from the R class imported here, not the app's own R.
        TextView title = (TextView) view.findViewById(R.id.text);
    }
}

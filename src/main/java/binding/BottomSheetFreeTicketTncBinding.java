/*
 * Inflates the free ticket terms bottom sheet and keeps references to its views; the private
 * constructor leaves inflate as the only way to build one. Each child is fetched with the find
 * imported from FragmentTicketDetailsBinding, and the ticket card's view is handed to
 * TicketItemBinding.bind, so its own children are reached through layoutTicket.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.TicketItemBinding;

import com.zenretix.customer.R;

import static com.zenretix.customer.databinding.FragmentTicketDetailsBinding.find;

/** View binding of res/layout/bottom_sheet_free_ticket_tnc.xml: close, the free ticket's card, its blackout dates and terms. */
public final class BottomSheetFreeTicketTncBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivCross;
    public final TicketItemBinding layoutTicket;
    public final TextView tvBlackOutPeriods;
    public final TextView tvTnc;
    public final WebView webViewTnc;

    private BottomSheetFreeTicketTncBinding(View view) {
        // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
        root = (LinearLayout) view;
        ivCross = find(view, R.id.ivCross);
        layoutTicket = TicketItemBinding.bind(find(view, R.id.layoutTicket));
        tvBlackOutPeriods = find(view, R.id.tvBlackOutPeriods);
        tvTnc = find(view, R.id.tvTnc);
        webViewTnc = find(view, R.id.webViewTnc);
    }

    public static BottomSheetFreeTicketTncBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build the root's layout params for
        // that parent; parent may be null when attachToParent is false.
        View view = inflater.inflate(R.layout.bottom_sheet_free_ticket_tnc, parent, false);
        if (attachToParent) {
            // Needs a non-null parent here, otherwise this throws NullPointerException.
            parent.addView(view);
        }
        return new BottomSheetFreeTicketTncBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

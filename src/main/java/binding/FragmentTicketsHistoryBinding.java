/*
 * Inflates the tickets history screen and keeps its views; the private constructor leaves inflate
 * as the only entry. Children come from the find imported from FragmentTicketDetailsBinding, and
 * the toolbar's view is wrapped by ToolbarBinding.bindToolbar.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ToolbarBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenretix.customer.R;

import static com.zenretix.customer.databinding.FragmentTicketDetailsBinding.find;

/** View binding of res/layout/fragment_tickets_history.xml: the toolbar over the pull-to-refresh list of past tickets, or the empty state. */
public final class FragmentTicketsHistoryBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding lyToolbar;
    public final SmartRefreshLayout swipeRefresh;
    public final RecyclerView rvTicketsHistory;
    public final LinearLayout lyEmptyTickets;

    private FragmentTicketsHistoryBinding(View view) {
        // The layout's root must be a LinearLayout or this cast throws ClassCastException.
        root = (LinearLayout) view;
        lyToolbar = ToolbarBinding.bindToolbar(find(view, R.id.lyToolbar));
        swipeRefresh = find(view, R.id.swipeRefresh);
        rvTicketsHistory = find(view, R.id.rvTicketsHistory);
        lyEmptyTickets = find(view, R.id.lyEmptyTickets);
    }

    public static FragmentTicketsHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back unattached and its layout_ attributes
        // are not applied.
        return new FragmentTicketsHistoryBinding(inflater.inflate(R.layout.fragment_tickets_history, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

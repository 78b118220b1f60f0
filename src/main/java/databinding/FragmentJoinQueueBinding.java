/*
 * Binds the join-queue layout once and exposes its views as final fields, so a caller inflates
 * through inflate and then reads the fields. The constructor resolves every field through find,
 * which stops at the first missing id instead of leaving a null field. The two nested groups are
 * filled from the same root view as the outer fields, so their ids are searched across the whole
 * layout rather than inside one included view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.zenretix.customer.R;

/** View binding of res/layout/fragment_join_queue.xml: the outlet's ticket, its add-ons and the pay button. */
public final class FragmentJoinQueueBinding implements ViewBinding {
    public final View clRoot;
    public final ToolbarBinding toolbar;
    public final LayoutTicket layoutTicket;
    public final NumberOfTicket lbNumberOfTicket;
    public final View lbAddOns;
    public final View svAddOns;
    public final View rlSkipQueue;
    public final ImageView ivCbSkipQueue;
    public final TextView tvPriceSkipQueue;
    public final View rlStylist;
    public final ImageView ivCbStylist;
    public final TextView tvPricePreferredStylist;
    public final View flPay;
    public final TextView btnPay;

    /** The ticket card (include layout_ticket). */
    public static final class LayoutTicket {
        public final View llRoot;
        public final TextView lbValidOn;
        public final TextView tvTicketAddress;
        public final TextView tvDate;
        public final TextView tvTicketPrice;

        /**
         * view is the screen's root, not the ticket include, so each of these ids should occur
         * once in the whole layout or another view with the same id may be picked up.
         */
        LayoutTicket(View view) {
            llRoot = find(view, R.id.llRoot);
            lbValidOn = find(view, R.id.lbValidOn);
            tvTicketAddress = find(view, R.id.tvTicketAddress);
            tvDate = find(view, R.id.tvDate);
            tvTicketPrice = find(view, R.id.tvTicketPrice);
        }
    }

    /** The row that opens the unused tickets, and its "+" that asks for more tickets. */
    public static final class NumberOfTicket {
        public final View clNumberOfTicket;
        public final TextView tvNumberOfTicket;
        public final View btnPlus;

        NumberOfTicket(View view) {
            clNumberOfTicket = find(view, R.id.clNumberOfTicket);
            tvNumberOfTicket = find(view, R.id.tvNumberOfTicket);
            btnPlus = find(view, R.id.btnPlus);
        }
    }

    private FragmentJoinQueueBinding(View view) {
        clRoot = view;
        // The toolbar gets its own binding from the view under R.id.toolbar; find throws before
        // bindToolbar could see a missing view.
        toolbar = ToolbarBinding.bindToolbar(find(view, R.id.toolbar));
        layoutTicket = new LayoutTicket(view);
        lbNumberOfTicket = new NumberOfTicket(view);
        lbAddOns = find(view, R.id.lbAddOns);
        svAddOns = find(view, R.id.svAddOns);
        rlSkipQueue = find(view, R.id.rlSkipQueue);
        ivCbSkipQueue = find(view, R.id.ivCbSkipQueue);
        tvPriceSkipQueue = find(view, R.id.tvPriceSkipQueue);
        rlStylist = find(view, R.id.rlStylist);
        ivCbStylist = find(view, R.id.ivCbStylist);
        tvPricePreferredStylist = find(view, R.id.tvPricePreferredStylist);
        flPay = find(view, R.id.flPay);
        btnPay = find(view, R.id.btnPay);
    }

    /**
     * Private, yet the nested constructors may call it, as Java allows within one top-level class.
     * The exception carries getResourceName's full name of the id, so the missing view is named in
     * the crash.
     */
    private static <T extends View> T find(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }

    public static FragmentJoinQueueBinding inflate(LayoutInflater inflater) {
        // A null parent with false leaves the root unattached and its layout_* attributes without
        // a parent to resolve them.
        return new FragmentJoinQueueBinding(inflater.inflate(R.layout.fragment_join_queue, null, false));
    }

    @Override
    public View getRoot() {
        return clRoot;
    }
}

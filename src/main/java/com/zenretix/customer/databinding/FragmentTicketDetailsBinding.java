/*
 * Binds the views of the ticket details screen. inflate builds the layout with no parent, and the
 * private constructor looks up each required child by id through find, casting the root to
 * LinearLayout. The toolbar and the ticket card views are handed to their own binding classes,
 * which bind their children. The first id not found stops construction with a NullPointerException
 * that names that resource. find is public, and LayoutRatingBinding uses it as well.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.TicketItemBinding;
import app.binding.ToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.zenretix.customer.R;

/** View binding of res/layout/fragment_ticket_details.xml: the toolbar, the ticket card and the ticket's details. */
public final class FragmentTicketDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding lyToolbar;
    public final LinearLayout llRoot;
    public final TicketItemBinding lyTicket;
    public final TextView tvTicketSerialNo;
    public final TextView tvOutletName;
    public final TextView tvStylist;
    public final TextView tvExpressPass;
    public final TextView tvBaseTicketPrice;
    public final TextView tvPreferredStylistPrice;
    public final TextView tvPriorityQueuePrice;
    public final TextView tvTotalPrice;
    public final LinearLayout groupPaymentMethod;
    public final ImageView ivPaymentType;
    public final TextView tvAccountNo;
    public final MaterialButton btnRate;
    public final MaterialButton btnJoinLuckyDraw;

    private FragmentTicketDetailsBinding(View view) {
        // The root must be a LinearLayout; any other root type fails here with a
        // ClassCastException before any child is looked up.
        root = (LinearLayout) view;
        // The nested toolbar view is found here and passed to ToolbarBinding.bindToolbar, and the
        // ticket card below goes to TicketItemBinding.bind; each of those binds its own children.
        lyToolbar = ToolbarBinding.bindToolbar(find(view, R.id.lyToolbar));
        llRoot = find(view, R.id.llRoot);
        lyTicket = TicketItemBinding.bind(find(view, R.id.lyTicket));
        tvTicketSerialNo = find(view, R.id.tvTicketSerialNo);
        tvOutletName = find(view, R.id.tvOutletName);
        tvStylist = find(view, R.id.tvStylist);
        tvExpressPass = find(view, R.id.tvExpressPass);
        tvBaseTicketPrice = find(view, R.id.tvBaseTicketPrice);
        tvPreferredStylistPrice = find(view, R.id.tvPreferredStylistPrice);
        tvPriorityQueuePrice = find(view, R.id.tvPriorityQueuePrice);
        tvTotalPrice = find(view, R.id.tvTotalPrice);
        groupPaymentMethod = find(view, R.id.groupPaymentMethod);
        ivPaymentType = find(view, R.id.ivPaymentType);
        tvAccountNo = find(view, R.id.tvAccountNo);
        btnRate = find(view, R.id.btnRate);
        btnJoinLuckyDraw = find(view, R.id.btnJoinLuckyDraw);
    }

    /** The view with this id under [view]; a missing one is reported by its resource name. */
    public static <T extends View> T find(View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // getResourceName turns the numeric id into its full package:type/name form, so the
            // message ends in something like id/tvTicketSerialNo instead of a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    public static FragmentTicketDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout attributes are not turned
        // into layout params, and the view stays detached until the caller adds getRoot() to a
        // container.
        return new FragmentTicketDetailsBinding(inflater.inflate(R.layout.fragment_ticket_details, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

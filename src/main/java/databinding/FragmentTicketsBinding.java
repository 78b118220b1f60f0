/*
 * Holds the views of the tickets layout, all handed in through the public constructor rather than
 * looked up here, so this class does no inflating or checking of its own. Whatever builds it
 * decides how each view is found and whether any may be null. getRoot returns the ConstraintLayout
 * passed as root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/fragment_tickets.xml, built by TicketsFragment.onCreateView. */
public final class FragmentTicketsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView lottieAnimation;
    public final LinearLayout lyEmptyTickets;
    public final RecyclerView rvTickets;
    public final SmartRefreshLayout swipeRefresh;
    public final MaterialTextView tvHistory;
    public final MaterialTextView tvTermsOfTicketCancellation;
    public final TextView tvTitle;

    /**
     * Arguments are stored as given and matched by position; swapping the two MaterialTextView
     * arguments still compiles but binds each field to the other view.
     */
    public FragmentTicketsBinding(ConstraintLayout root, LottieAnimationView lottieAnimation, LinearLayout lyEmptyTickets,
            RecyclerView rvTickets, SmartRefreshLayout swipeRefresh, MaterialTextView tvHistory,
            MaterialTextView tvTermsOfTicketCancellation, TextView tvTitle) {
        this.root = root;
        this.lottieAnimation = lottieAnimation;
        this.lyEmptyTickets = lyEmptyTickets;
        this.rvTickets = rvTickets;
        this.swipeRefresh = swipeRefresh;
        this.tvHistory = tvHistory;
        this.tvTermsOfTicketCancellation = tvTermsOfTicketCancellation;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

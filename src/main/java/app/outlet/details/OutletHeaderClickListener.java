/*
 * Click handler for the outlet details header, where the int type selects one of three actions.
 * These are showing or hiding the opening hours, toggling the favourite state, or restoring the
 * favourite icon. Each branch works on views from the OutletDetailsBinding and on the fragment,
 * whose isFavourite flag and view model it may change. Both favourite branches end by passing a
 * new ToggleFavouriteForOutlet for the view model to gp.c_2.t.
 */
package app.outlet.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.OutletDetailsBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenretix.customer.R;
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment;
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OutletHeaderClickListener implements View.OnClickListener {
    public final int type;
    public final OutletDetailsFragment fragment;
    public final OutletDetailsBinding binding;

    /**
     * This two-argument form always sets type 1, the favourite toggle; the three-argument
     * constructor at the end of the class accepts any type.
     */
    public OutletHeaderClickListener(OutletDetailsFragment outletDetailsFragment, OutletDetailsBinding outletDetailsBinding) {
        this.type = 1;
        this.fragment = outletDetailsFragment;
        this.binding = outletDetailsBinding;
    }

    @Override
    public final void onClick(View view) {
        OutletDetailsFragment this$0 = this.fragment;
        OutletDetailsBinding this_with = this.binding;
        // 0: toggle opening hours, 1: toggle favourite, other: reset favourite icon
        switch (this.type) {
            case 0:
                int i = OutletDetailsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                View openingHoursContent = this_with.openingHoursContent;
                int visibility = openingHoursContent.getVisibility();
                View arrow = this_with.arrow;
                TextView openingHoursToggle = this_with.openingHoursToggle;
                // 8 is View.GONE. Hidden content is made visible (0 is View.VISIBLE), the label
                // switches to hide and the arrow turns to 270 degrees. Otherwise the reverse
                // happens, ending at 90 degrees.
                if (visibility == 8) {
                    openingHoursContent.setVisibility(0);
                    openingHoursToggle.setText(this$0.getString(R.string.label_hide_opening_hours));
                    arrow.animate().rotation(270.0f);
                    return;
                }
                openingHoursContent.setVisibility(8);
                openingHoursToggle.setText(this$0.getString(R.string.label_show_opening_hours));
                arrow.animate().rotation(90.0f);
                return;
            case 1:
                int i2 = OutletDetailsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                // The flag flips before the toggle job starts, so the fragment already holds the
                // new state while that job runs.
                this$0.isFavourite = !this$0.isFavourite;
                // 4 is View.INVISIBLE, so the icon keeps its layout space while the loader becomes
                // visible.
                this_with.favouriteIcon.setVisibility(4);
                LottieAnimationView favouriteLoader = this_with.favouriteLoader;
                favouriteLoader.setVisibility(0);
                favouriteLoader.f();
                favouriteLoader.clearAnimation();
                OutletDetailsViewModel viewModel = this$0.getViewModel();
                // Hands a new ToggleFavouriteForOutlet for this view model to gp.c_2.t, along with
                // values from d7.j_2.L and rp.n0_2.b.
                gp.c_2.t(d7.j_2.L(viewModel), rp.n0_2.b, 0, new ToggleFavouriteForOutlet(viewModel, null), 2);
                return;
            default:
                int i3 = OutletDetailsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ImageView favouriteIcon = this_with.favouriteIcon;
                favouriteIcon.setVisibility(0);
                this_with.favouriteLoader.setVisibility(4);
                // Unlike the type 1 branch, this one leaves isFavourite unchanged. It shows the
                // off icon and hides the loader before starting the same toggle job.
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(this$0.requireContext(), R.drawable.ic_fav_off));
                OutletDetailsViewModel viewModel2 = this$0.getViewModel();
                gp.c_2.t(d7.j_2.L(viewModel2), rp.n0_2.b, 0, new ToggleFavouriteForOutlet(viewModel2, null), 2);
                return;
        }
    }

    public OutletHeaderClickListener(OutletDetailsBinding outletDetailsBinding, OutletDetailsFragment outletDetailsFragment, int type) {
        this.type = type;
        this.binding = outletDetailsBinding;
        this.fragment = outletDetailsFragment;
    }
}

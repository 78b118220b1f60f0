/*
 * Binds one OutletUIModel to a row inflated from OutletItemBinding. The adapter supplies two
 * callbacks: onItemClicked receives an id and a position, and onFavouriteClicked receives the
 * outlet. bind sets the name, favourite state, distance, separator, coming-soon styling, and
 * either the header or the outlet layout. It installs fresh listeners on every call, so a recycled
 * holder always reports the outlet it was last bound to.
 */
package app.outlets2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.zenretix.customer.R;
import com.zenretix.customer.models.OutletUIModel;

import app.binding.OutletItemBinding;

import app.ui.animation.ViewUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class OutletViewHolder extends RecyclerView.ViewHolder {
    public final OutletItemBinding binding;
    public final Function2 onItemClicked;
    public final Function1 onFavouriteClicked;

    /**
     * Only the two callbacks are null-checked; the binding's root is read by super before any
     * check.
     */
    public OutletViewHolder(OutletItemBinding outletItemBinding, Function2 function2, Function1 oneArgFunction) {
        super(outletItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(function2, "onItemClicked");
        Intrinsics.checkNotNullParameter(oneArgFunction, "onFavouriteClicked");
        this.binding = outletItemBinding;
        this.onItemClicked = function2;
        this.onFavouriteClicked = oneArgFunction;
    }

    public final void bind(OutletUIModel outletUIModel, boolean z, int i) {
        OutletItemBinding outletItemBinding = this.binding;
        ((TextView) outletItemBinding.weldeTorNameText).setText(outletUIModel.getName());
        Boolean bool = outletUIModel.isFavourite();
        // A null favourite flag is treated as not favourite.
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Object termsText = outletItemBinding.termsText;
        View clickableLayout = outletItemBinding.expandGroup;
        // Favourites show and play the animation; others hide it with 4 (View.INVISIBLE, which
        // keeps its space) and set the ic_fav_off image.
        if (booleanValue) {
            ((LottieAnimationView) termsText).setVisibility(0);
            ((LottieAnimationView) termsText).playAnimation();
        } else {
            ((LottieAnimationView) termsText).setVisibility(4);
            ((ImageView) clickableLayout).setImageDrawable(ContextCompat.getDrawable(outletItemBinding.getRoot().getContext(), R.drawable.ic_fav_off));
        }
        FrameLayout frameLayout = (FrameLayout) outletItemBinding.weldeTorIcon;
        // Coming-soon outlets disable the row container; 350 and 354 disable the background and
        // name the same way.
        frameLayout.setEnabled(!outletUIModel.isComingSoon());
        ConstraintLayout constraintLayout = (ConstraintLayout) outletItemBinding.stampIcon;
        constraintLayout.setBackgroundResource(outletUIModel.getItemColor());
        TextView textView = (TextView) outletItemBinding.shadowView;
        // The distance is shown unless it equals "", for example "1.2 km" is visible and "" is
        // GONE; a null distance is not equal to "", so it stays visible.
        textView.setVisibility((Intrinsics.areEqual(outletUIModel.getDistance(), "") ^ true) ? 0 : 8);
        textView.setText(outletUIModel.getDistance());
        View group = outletItemBinding.collapseGroup;
        // The separator group is hidden for the adapter's last position (z), for headers, and for
        // rows the model marks as last.
        if (z || outletUIModel.isHeader() || outletUIModel.isLast()) {
            group.setVisibility(4);
        } else {
            group.setVisibility(0);
        }
        ((ImageView) clickableLayout).setOnClickListener(new OutletClickListener(this, outletUIModel, 0));
        ((LottieAnimationView) termsText).setOnClickListener(new OutletClickListener(this, outletUIModel, 1));
        constraintLayout.setEnabled(!outletUIModel.isComingSoon());
        View textView2 = outletItemBinding.expiredDateText;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvComingSoon");
        textView2.setVisibility(outletUIModel.isComingSoon() ? 0 : 8);
        ((TextView) outletItemBinding.weldeTorNameText).setEnabled(!outletUIModel.isComingSoon());
        // Coming-soon rows get the grey pin and all others the normal pin, so a recycled row never
        // keeps the wrong icon.
        if (outletUIModel.isComingSoon()) {
            ((ImageView) outletItemBinding.stampListView).setImageDrawable(ContextCompat.getDrawable(outletItemBinding.getRoot().getContext(), R.drawable.ic_location_pin_grey));
        } else {
            ((ImageView) outletItemBinding.stampListView).setImageDrawable(ContextCompat.getDrawable(outletItemBinding.getRoot().getContext(), R.drawable.ic_location_pin));
        }
        // Header rows show the region caption, remove the row click, show the header layout and
        // hide the outlet group and distance; the early return skips the row listener set below.
        if (outletUIModel.isHeader()) {
            ((TextView) outletItemBinding.weldeTorCaptionText).setText(outletUIModel.getRegion());
            frameLayout.setOnClickListener(null);
            LinearLayout linearLayout = (LinearLayout) outletItemBinding.root;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llHeader");
            linearLayout.setVisibility(0);
            Group group2 = (Group) outletItemBinding.stampGroupIcon;
            Intrinsics.checkNotNullExpressionValue(group2, "gpOutlet");
            ViewUtilsKt.hideView(group2);
            TextView textView3 = (TextView) outletItemBinding.shadowView;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvDistance");
            ViewUtilsKt.hideView(textView3);
            return;
        }
        // Non-header rows get a row listener carrying position i, and the header is hidden while
        // the outlet group is shown, resetting any header state left from a recycled row.
        frameLayout.setOnClickListener(new OutletRowClickListener(this, outletUIModel, i, 0));
        LinearLayout linearLayout2 = (LinearLayout) outletItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "llHeader");
        ViewUtilsKt.hideView(linearLayout2);
        Group group3 = (Group) outletItemBinding.stampGroupIcon;
        Intrinsics.checkNotNullExpressionValue(group3, "gpOutlet");
        group3.setVisibility(0);
    }
}

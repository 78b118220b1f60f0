/*
 * Shows onboarding pages in a RecyclerView. onCreateViewHolder inflates the onboarding_page
 * layout, finds its three child views and wraps them in an ItemRowBinding held by an
 * OnBoardingViewHolder. onBindViewHolder then fills those views from the LoadingMode item at the
 * given position. The diff callback passed to the constructor decides item identity when the list
 * is updated. Every list item must be a LoadingMode and every holder an OnBoardingViewHolder,
 * because both are cast without checks.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemRowBinding;

import com.airbnb.epoxy.w_2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts hold only while this adapter creates the holders and the list contains
        // nothing but LoadingMode items; anything else throws ClassCastException.
        OnBoardingViewHolder onBoardingViewHolder = (OnBoardingViewHolder) holder;
        // The animation goes to ivIcon, the description string to lyLayout and the title string to
        // tvValue, with both strings resolved through the root view's context.
        LoadingMode loadingMode = (LoadingMode) getItem(position);
        ((LottieAnimationView)onBoardingViewHolder.binding.ivIcon)
                .setAnimation(loadingMode.animation);
        ((MaterialTextView)onBoardingViewHolder.binding.lyLayout)
                .setText(((ConstraintLayout)onBoardingViewHolder.binding.rootView)
                        .getContext()
                        .getString(loadingMode.descriptionRes));
        ((MaterialTextView)onBoardingViewHolder.binding.tvValue)
                .setText(((ConstraintLayout)onBoardingViewHolder.binding.rootView)
                        .getContext()
                        .getString(loadingMode.titleRes));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboarding_page, parent, false);
        // i tracks the ID currently being looked up, so the exception below can name the view that
        // was missing.
        int i = R.id.ivOnBoardingSlide;
        LottieAnimationView ivOnBoardingSlide = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.ivOnBoardingSlide);
        if (ivOnBoardingSlide != null) {
            i = R.id.tvOnBoardingSlideDescription;
            MaterialTextView tvOnBoardingSlideDescription = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvOnBoardingSlideDescription);
            if (tvOnBoardingSlideDescription != null) {
                i = R.id.tvOnBoardingSlideTitle;
                MaterialTextView tvOnBoardingSlideTitle = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvOnBoardingSlideTitle);
                if (tvOnBoardingSlideTitle != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    ItemRowBinding itemRowBinding = new ItemRowBinding(constraintLayout, ivOnBoardingSlide, tvOnBoardingSlideDescription, tvOnBoardingSlideTitle);
                    return new OnBoardingViewHolder(itemRowBinding);

                }
            }
        }
        // Reached when any of the three lookups returns null; getResourceName turns the ID held in
        // i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public OnBoardingAdapter(w_2 diffCallback) {
        super(diffCallback);
    }
}

/*
 * Keeps the ItemRowBinding for one onboarding page and gives its root ConstraintLayout to
 * RecyclerView.ViewHolder as the item view, so OnBoardingAdapter can reach the child views when
 * binding.
 */
package app.onboarding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public OnBoardingViewHolder(ItemRowBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}

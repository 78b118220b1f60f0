package app.onboarding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemRowBinding;

import n4.u1_2;

public final class OnBoardingViewHolder extends u1_2 {
    public final ItemRowBinding binding;

    public OnBoardingViewHolder(ItemRowBinding binding) {
        // The binding's root must be a ConstraintLayout; it becomes this holder's item view.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}

/*
 * One click handler for three controls on the rating screen, chosen by the action code given at
 * construction. Action 0 calls q() on the fragment's navigation controller. Action 1 passes TRUE
 * to loadingLiveData and hands a ProjectionContinuation for the outlet to c_2.t together with the
 * view model's scope. Any other code drives the two-step review form. The form tells which step is
 * showing from the visibility of the second view inside weldeTorNameText, so the first click
 * reveals that view and the next one submits.
 */
package app.rating;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import app.binding.ReviewBinding;
import binding.ScreenBinding;

import com.google.android.material.button.MaterialButton;
import com.zenretix.customer.R;
import com.zenretix.customer.feature.tickets.rate.RateFragment;
import com.zenretix.customer.feature.tickets.rate.RateViewModel;

import d7.j_2;

import gp.c_2;

import kotlin.jvm.internal.Intrinsics;

import rp.n0_2;

public final class RateButtonClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick their own branches; every other value falls to the review-form branch.
     */
    public final int action;
    public final RateFragment fragment;

    public RateButtonClickListener(RateFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                RateFragment fragment = this.fragment;
                int initialValue = RateFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                j_2.findNavController(fragment).q();
                break;
            }
            case 1: {
                RateFragment fragment = this.fragment;
                int initialValue = RateFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RateViewModel viewModel = fragment.getViewModel();
                String outletId = fragment.getNavArgs().getOutletId();
                // Throws if the navigation arguments hold no outlet ID.
                Intrinsics.checkNotNullExpressionValue(outletId, "getOutletId(...)");
                viewModel.loadingLiveData.k(Boolean.TRUE);
                c_2.t(j_2.getViewModelScope(viewModel), n0_2.b, 0, new ProjectionContinuation(viewModel, outletId, null), 2);
                break;
            }
            default: {
                RateFragment fragment = this.fragment;
                int initialValue = RateFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ScreenBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // llRoot is the second view of the weldeTorNameText review binding; the visibility
                // test below compares against 0, which equals View.VISIBLE.
                View llRoot = (NestedScrollView) ((ReviewBinding) binding.weldeTorNameText).secondView;
                Intrinsics.checkNotNullExpressionValue(llRoot, "llRoot");
                // Second step already shown: submit; otherwise store the first step and slide the second one in.
                if (llRoot.getVisibility() == 0) {
                    RateViewModel viewModel = fragment.getViewModel();
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Before submitting, the text of the first view in weldeTorNameText is stored
                    // in tempTicketId; String.valueOf gives the text "null" if getText returns
                    // null.
                    viewModel.tempTicketId = String.valueOf(((AppCompatEditText) ((ReviewBinding) binding.weldeTorNameText).firstView).getText());
                    viewModel = fragment.getViewModel();
                    String ticketId = fragment.getNavArgs().getTicketId();
                    Intrinsics.checkNotNullExpressionValue(ticketId, "getTicketId(...)");
                    viewModel.loadingLiveData.k(Boolean.TRUE);
                    // Submission runs as a RefreshUpdatesSuccess for the ticket ID from the
                    // navigation arguments, after loadingLiveData has been given TRUE.
                    c_2.t(j_2.getViewModelScope(viewModel), null, 0, new RefreshUpdatesSuccess(viewModel, ticketId, null), 3);
                } else {
                    RateViewModel viewModel = fragment.getViewModel();
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // On the first click, the text typed in termsText's first view is kept as the
                    // comment before the second step is revealed.
                    viewModel.comment = String.valueOf(((AppCompatEditText) ((ReviewBinding) binding.termsText).firstView).getText());
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((MaterialButton) binding.collapseGroup).setText(fragment.getString(R.string.action_submit));
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((NestedScrollView) ((ReviewBinding) binding.weldeTorNameText).secondView).setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    NestedScrollView slidingRoot = (NestedScrollView) ((ReviewBinding) binding.weldeTorNameText).secondView;
                    Intrinsics.checkNotNullExpressionValue(slidingRoot, "llRoot");
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Slides the second step in from the right. translationX starts at the current
                    // width of weldeTorCaptionText and eases to 0 over 500 ms, so with a
                    // 1080-pixel-wide caption the view begins offset by 1080 and ends in place.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(slidingRoot, "translationX", new float[]{(float) ((RelativeLayout) binding.weldeTorCaptionText).getWidth(), 0.0F});
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.setDuration(500L);
                    animator.start();
                }
                break;
            }
        }

    }
}

package app.ui2;

import android.animation.ValueAnimator;

import com.zenretix.customer.component.SwipeHolder;

/**
 * Moves a SwipeHolder row from where it stands towards target as the animation runs: the main
 * content's scroll and the revealed width each start target + their offset away and end at target.
 * The three-argument form settles the row closed (target 0).
 */
public final class SwipeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeHolder swipeHolder;
    public final int target;
    public final int scrollOffset;
    public final int showOffset;

    public SwipeUpdateListener(SwipeHolder swipeHolder, int scrollX, int showPixel) {
        this(swipeHolder, 0, scrollX, showPixel);
    }

    public SwipeUpdateListener(SwipeHolder swipeHolder, int target, int scrollOffset, int showOffset) {
        this.swipeHolder = swipeHolder;
        this.target = target;
        this.scrollOffset = scrollOffset;
        this.showOffset = showOffset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float left = 1f - animator.getAnimatedFraction();
        swipeHolder.mainContent.scrollTo(target + (int) (scrollOffset * left), 0);
        swipeHolder.hideContentHolder.setShowPixel(target + (int) (showOffset * left));
    }
}

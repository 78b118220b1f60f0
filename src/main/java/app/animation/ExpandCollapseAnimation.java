package app.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view's height from 0 to height (mode 1) or shrinks it from height to 0 (mode 0), as the
 * FAQ answers open and close (app/help/HelpAdapter). A collapsed view ends GONE; an expanded one
 * ends wrapping its content.
 */
public final class ExpandCollapseAnimation extends Animation {
    public final View view;
    public final int height;
    public final int mode;

    public ExpandCollapseAnimation(View view, int height, int mode) {
        this.view = view;
        this.height = height;
        this.mode = mode;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        float shown = mode == 1 ? interpolatedTime : 1.0f - interpolatedTime;
        if (interpolatedTime >= 1.0f) {
            if (mode == 1) {
                view.getLayoutParams().height = -2;
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            view.getLayoutParams().height = (int) (height * shown);
        }
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}

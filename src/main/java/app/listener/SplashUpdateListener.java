package app.listener;

import android.animation.ValueAnimator;

import app.binding.ContainerBinding2;
import app.splash.SplashDialogFragment;

/**
 * An R8-merged animator update listener: the int selects the body. Only the bodies whose callers
 * are in the build are here (3: the splash logo grows and shrinks with the animated value).
 */
public final class SplashUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public SplashUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (kind != 3) {
            throw new IllegalArgumentException("SplashUpdateListener kind " + kind);
        }
        ContainerBinding2 binding = ((SplashDialogFragment) target).getBinding();
        if (binding != null) {
            float scale = (Float) animator.getAnimatedValue();
            binding.child.setScaleX(scale);
            binding.child.setScaleY(scale);
        }
    }
}

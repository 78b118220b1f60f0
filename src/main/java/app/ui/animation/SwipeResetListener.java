/*
 * Either runs a callback or resets a swipe row once an Animator finishes. Which one depends on the
 * kind given at construction. Start, cancel and repeat do no more than a null check on the
 * animator argument, and kind 0 skips even that on start.
 */
package app.ui.animation;

import android.animation.Animator;

import com.zenretix.customer.component.SwipeHolder;

/**
 * One listener class serves two uses, chosen by kind. Kind 0 casts target to kotlin.jvm.functions.Function0 and calls
 * invoke when the animation ends. Any other kind treats target as a SwipeHolder.
 */
public final class SwipeResetListener implements Animator.AnimatorListener {

  /**
   * Chooses the branch in every callback. 0 is the callback case, and any other value is the swipe
   * case.
   */
  public final int kind;

  /**
   * Cast on each use, so a target whose type does not match the kind only fails with
   * ClassCastException when the animation ends.
   */
  public final Object target;

  public SwipeResetListener(
    final Object target,
    final int kind
  ) {
    super();

    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onAnimationStart(final Animator animation) {
    switch (this.kind) {
      case 0:
        // Kind 0 does not null-check the animator here, unlike every other branch.
        break;

      default:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        break;
    }
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    switch (this.kind) {
      case 0:
        // The null check runs before invoke, so a null animator throws before the callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        ((kotlin.jvm.functions.Function0) this.target).invoke();

        break;

      default:
        // Scrolls the main content back to the origin and sets the hidden content's shown pixels
        // to zero. The animating flag is cleared last, after both views are back in place.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        ((SwipeHolder) this.target).mainContent.scrollTo(0, 0);
        ((SwipeHolder) this.target).hideContentHolder.setShowPixel(0);
        ((SwipeHolder) this.target).setAnimating(false);

        break;
    }
  }

  @Override
  public void onAnimationCancel(final Animator animation) {
    switch (this.kind) {
      case 0:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        break;

      default:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        break;
    }
  }

  @Override
  public void onAnimationRepeat(final Animator animation) {
    switch (this.kind) {
      case 0:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        break;

      default:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        break;
    }
  }
}

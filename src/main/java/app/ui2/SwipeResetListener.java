/*
 * Runs when a swipe animation ends: it snaps the holder's content view to a fixed horizontal
 * scroll offset and clears the holder's animating flag, and it ignores start, cancel and repeat
 * events.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;

import com.zenretix.customer.component.SwipeHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeResetListener implements Animator.AnimatorListener {
   @Override
   public final void onAnimationStart(Animator animator) {
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      View swipeLayout = swipeHolder.mainContent;
      if (swipeLayout != null) {
         // Vertical scroll is forced to 0, and the flag is cleared only after the view is at
         // scrollX.
         swipeLayout.scrollTo(scrollX, 0);
         swipeHolder.setAnimating(false);
      } else {
         // A null mainContent means the holder was never set up, so this throws the Kotlin
         // uninitialized-property exception instead of scrolling.
         Intrinsics.throwUninitializedPropertyAccessException("mainContent");
      }
   }

   public SwipeResetListener(final SwipeHolder swipeHolder, final int scrollX) {
      super();
      this.swipeHolder = swipeHolder;
      this.scrollX = scrollX;
   }

   public final SwipeHolder swipeHolder;
   public final int scrollX;
}

/*
 * Swipe container with two children: a HideContentHolder on the right edge, covered by the main
 * content. animateSwipe runs a 200 ms decelerating animator. SwipeUpdateListener handles each
 * frame and SwipeResetListener handles the listener events. onFinishInflate must run before
 * onLayout or animateSwipe, because both read the lateinit children that it assigns.
 */
package com.zenretix.customer.component

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.ui.animation.SwipeResetListener
import app.ui2.SwipeUpdateListener

class SwipeHolder(context: Context, ats: AttributeSet?) : FrameLayout(context, ats) {
   lateinit var hideContentHolder: HideContentHolder
   lateinit var mainContent: View
   var animating: Boolean = false
   @JvmField val animationDuration: Int = 200
   
   companion object {
      const val IDLE_STATE = 0
   }
   
   fun animateSwipe() {
      // The revealed width and scroll position are captured before the animator starts and are
      // passed to the update listener as its starting values.
      val currentPx = hideContentHolder.getShowPixel()
      val currentPos = mainContent.scrollX
      
      val animator = ValueAnimator.ofFloat(0f)
      animator.apply {
         setDuration(animationDuration.toLong())
         setInterpolator(DecelerateInterpolator())
         addUpdateListener(SwipeUpdateListener(this@SwipeHolder, currentPos, currentPx))
         addListener(SwipeResetListener(this@SwipeHolder, 1))
      }
      animator.start()
      animating = true
   }
   
   override fun onFinishInflate() {
      super.onFinishInflate()
      // The cast throws unless the first child is a HideContentHolder, so the children must appear
      // in this order in the layout.
      hideContentHolder = getChildAt(0) as HideContentHolder
      mainContent = getChildAt(1)
   }
   
   override fun onLayout(
      changed: Boolean,
      l: Int,
      t: Int,
      r: Int,
      b: Int
   ) {
      // The hidden holder is aligned to the right edge. The main content spans the whole width
      // and is drawn after it, so it covers the holder.
      val hLeft = r - l - hideContentHolder.measuredWidth
      // With l=0, r=400 and a holder measured at 120, the holder spans x from 280 to 400.
      hideContentHolder.layout(hLeft, 0, r - l, hideContentHolder.measuredHeight)
      mainContent.layout(0, 0, r - l, mainContent.measuredHeight)
   }
}

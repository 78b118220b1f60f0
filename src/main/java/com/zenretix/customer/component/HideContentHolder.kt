/*
 * Frame layout that draws only a strip along its right edge, as wide as the value given to
 * setShowPixel, and redraws each time that value changes.
 */
package com.zenretix.customer.component

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class HideContentHolder(context: Context, ats: AttributeSet?) : FrameLayout(context, ats) {
   private var showPixels: Int = 0
   
   init {
      // FrameLayout skips onDraw by default, and the clip below depends on onDraw running.
      setWillNotDraw(false)
   }
   
   override fun onDraw(canvas: Canvas) {
      // With width 300 and showPixels 80, only x from 220 to 300 is drawn; 0 gives an empty clip.
      canvas.clipRect(width - showPixels, 0, width, height)
      super.onDraw(canvas)
   }
   
   fun setShowPixel(value: Int) {
      showPixels = if (value > width) width else value
      invalidate()
   }
   
   fun getShowPixel(): Int = showPixels
}

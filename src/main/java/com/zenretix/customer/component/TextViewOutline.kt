/*
 * Text view that draws its text twice in each frame. The first pass strokes the text in the
 * outline color with the stored shadow. The second pass fills it over that in the normal text
 * color with no shadow. The outline size, outline color and shadow come from styled attributes
 * read in the constructor, and the setters can change them later. setTextColor and setShadowLayer
 * are overridden so that the values onDraw restores match what callers last set.
 */
package com.zenretix.customer.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.di.AttrStyleable

class TextViewOutline(context: Context?, ats: AttributeSet?) : AppCompatTextView(context!!, ats) {
   private var outlineSize: Int = 0
   private var outlineColor: Int = 0
   private var textColor: Int = 0
   private var shadowRadius: Float = 0F
   private var shadowDx: Float = 0F
   private var shadowDy: Float = 0F
   private var shadowColor: Int = 0
   
   init { setAttributes(ats) }
   
   private fun setAttributes(attributes: AttributeSet?) {
      outlineSize = 0
      outlineColor = Color.GRAY
      // The fill color is taken before any attributes are read; the outline defaults to size 0 and
      // gray.
      textColor = super.getCurrentTextColor()
      
      if (attributes != null) {
         val typed = context.obtainStyledAttributes(attributes, AttrStyleable.styleableAttrs)
         if (typed.hasValue(5))
            // getDimension returns pixels and toInt truncates, so 2.7 becomes 2.
            outlineSize = typed.getDimension(5, 0f).toInt()
         if (typed.hasValue(4))
            outlineColor = typed.getColor(4, Color.GRAY)
         // If any one shadow attribute is present, all four are read, and a missing one falls back
         // to 0 or transparent.
         if (typed.hasValue(3) ||
            typed.hasValue(1) ||
            typed.hasValue(2) ||
            typed.hasValue(0)
         ) {
            shadowRadius = typed.getFloat(3, 0f)
            shadowDx = typed.getFloat(1, 0f)
            shadowDy = typed.getFloat(2, 0f)
            shadowColor = typed.getColor(0, Color.TRANSPARENT)
         }
         typed.recycle()
      }
   }
   
   private fun applyOutlineStyle() {
      val paint: Paint = super.getPaint()
      paint.style = Paint.Style.STROKE
      paint.strokeWidth = outlineSize.toFloat()
      // These calls go to super so the overrides below don't overwrite the stored fill color and
      // shadow with outline values.
      super.setTextColor(outlineColor)
      super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
   }
   
   override fun onDraw(canvas: Canvas) {
      applyOutlineStyle();
      super.onDraw(canvas);
      val paint: Paint = super.getPaint();
      // The fill pass is drawn over the stroke, and its shadow is cleared so that the shadow shows
      // only from the outline pass.
      paint.style = Paint.Style.FILL
      paint.strokeWidth = 0F
      super.setTextColor(textColor)
      super.setShadowLayer(0F, 0F, 0F, Color.TRANSPARENT)
      super.onDraw(canvas)
   }
   
   override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
      // The stroke width is in the paint before measuring, so the outline pass is drawn with the
      // same paint settings used for measuring.
      applyOutlineStyle()
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
   }
   
   override fun setShadowLayer(
      radius:Float,
      dx     :Float,
      dy     :Float,
      color  :Int
   ) {
      super.setShadowLayer(radius, dx, dy, color)
      // Storing the values lets applyOutlineStyle reapply this shadow on every frame.
      shadowRadius = radius
      shadowDx = dx
      shadowDy = dy
      shadowColor = color
   }
   
   override fun setTextColor(color: Int) {
      super.setTextColor(color)
      textColor = color
   }
   
   public fun setOutlineColor(color: Int) { outlineColor = color }
   public fun setOutlineSize (size : Int) { outlineSize = size  }
}

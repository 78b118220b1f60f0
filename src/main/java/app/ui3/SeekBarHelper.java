/*
 * Applies seek bar styling from XML attributes and draws a repeated mark drawable across the
 * track. The setup method a reads a thumb and a second drawable kept in the thumb field, then an
 * optional tint mode and tint list. applyThumbTint applies those tints to the kept drawable, and
 * drawTickMarks paints it onto a canvas the caller supplies.
 */
package app.ui3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.quamera.nofsdk.R;

public final class SeekBarHelper extends e0_2 {
    public PorterDuff.Mode tintMode = null;
    public ColorStateList tintList = null;
    /**
     * These flags record whether the attributes supplied a tint mode or a tint list at all, so
     * applyThumbTint leaves the drawable untinted when neither was given.
     */
    public boolean hasTintMode = false;
    public boolean hasTintList = false;
    public final SeekBar seekBar;
    public Drawable thumb;

    public SeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    /**
     * The passed style attribute i is ignored, and R.attr.seekBarStyle is the default style for
     * both the superclass setup and this read. Attribute index 0 replaces the seek bar's thumb,
     * index 1 becomes the drawable kept in thumb, index 3 sets the tint mode and index 2 the tint
     * list.
     */
    @Override // app.ui3.e0_2
    public final void a(AttributeSet attributeSet, int i) {
        super.a(attributeSet, R.attr.seekBarStyle);
        SeekBar seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] styleable = f.a_2.g;
        g.e_2 attributes = g.e_2.M(context, attributeSet, styleable, R.attr.seekBarStyle);
        e3.f1_2.l(seekBar, seekBar.getContext(), styleable, attributeSet, (TypedArray) attributes.c, R.attr.seekBarStyle);
        Drawable thumbDrawable = attributes.w(0);
        if (thumbDrawable != null) {
            seekBar.setThumb(thumbDrawable);
        }
        Drawable markDrawable = attributes.v(1);
        Drawable drawable = this.thumb;
        // Clears the callback on the drawable being replaced so it no longer invalidates the seek
        // bar.
        if (drawable != null) {
            drawable.setCallback(null);
        }
        this.thumb = markDrawable;
        // The seek bar becomes the drawable's callback so the drawable can request redraws, and a
        // stateful drawable starts with the seek bar's current drawable state.
        if (markDrawable != null) {
            markDrawable.setCallback(seekBar);
            x2.c_2.b(markDrawable, e3.o0_2.d(seekBar));
            if (markDrawable.isStateful()) {
                markDrawable.setState(seekBar.getDrawableState());
            }
            // This first tint pass uses whatever tint settings the helper already held, since
            // indexes 3 and 2 are read only afterwards.
            applyThumbTint();
        }
        seekBar.invalidate();
        if (attributes.I(3)) {
            this.tintMode = s1_2.c(attributes.A(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (attributes.I(2)) {
            this.tintList = attributes.r(2);
            this.hasTintList = true;
        }
        attributes.N();
        // The second tint pass applies the mode and list that were just read.
        applyThumbTint();
    }

    public final void applyThumbTint() {
        Drawable drawable = this.thumb;
        // Does nothing without a drawable or when neither flag is set. mutate gives the drawable
        // its own state, so tinting it does not change other drawables loaded from the same
        // resource; the result is stored because mutate may return a different object.
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            Drawable mutated = drawable.mutate();
            this.thumb = mutated;
            if (this.hasTintList) {
                x2.b_2.h(mutated, this.tintList);
            }
            if (this.hasTintMode) {
                x2.b_2.i(this.thumb, this.tintMode);
            }
            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int halfWidth;
        Drawable drawable = this.thumb;
        if (drawable != null) {
            SeekBar seekBar = this.seekBar;
            int max = seekBar.getMax();
            // Needs max above 1, which means at least three marks; with a max of 0 or 1 nothing is
            // drawn.
            if (max > 1) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                int halfHeight = 1;
                // A negative intrinsic size means the drawable has none, so a half-extent of 1 is
                // used. Bounds are centred on the origin so that each translated draw centres a
                // mark on its position.
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Marks are spaced evenly across the padded track and max + 1 of them are drawn.
                // For width 220, padding 10 on each side and max 4, the step is 50, giving marks
                // at x = 10, 60, 110, 160 and 210 on the vertical centre line.
                float width = ((float) ((seekBar.getWidth() - seekBar.getPaddingLeft()) - seekBar.getPaddingRight())) / max;
                int save = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int tick = 0; tick <= max; tick++) {
                    drawable.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Restoring to the saved count undoes all the accumulated translations before the
                // caller draws anything else.
                canvas.restoreToCount(save);
            }
        }
    }
}

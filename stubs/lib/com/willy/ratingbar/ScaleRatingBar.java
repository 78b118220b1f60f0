// Stand-in for SimpleRatingBar's ScaleRatingBar (see BaseRatingBar): the same bar, with no scaling animation.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

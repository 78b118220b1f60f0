package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndExoPlayer's video view (com.potyvideo.library), which the registry does not
 * serve: only the type, so that app.binding.MediaBinding compiles. It plays nothing.
 */
public class AndExoPlayerView extends FrameLayout {
    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

import playback.PlaybackItem;

/**
 * Stand-in for AndExoPlayer's video view (com.potyvideo.library), which the registry does not
 * serve, nor the ExoPlayer it wraps: only the members the app calls (its player view, its player
 * {@code t} and playback mode {@code w}). The player keeps the items it is given and plays nothing.
 */
public class AndExoPlayerView extends FrameLayout {
    public final PlayerView playerView = new PlayerView();
    public final Player t = new Player();
    public int w;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class PlayerView {
        public Player player;
    }

    public static final class Player {
        public int playbackMode;
        public List<PlaybackItem> mediaList = Collections.emptyList();
        public boolean prepared;

        public void setPlaybackMode(int mode) {
            playbackMode = mode;
        }

        public void setMediaList(List<PlaybackItem> items) {
            mediaList = items;
        }

        public void prepare() {
            prepared = true;
        }
    }
}

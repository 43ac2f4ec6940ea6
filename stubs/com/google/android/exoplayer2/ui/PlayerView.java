// Stand-in for ExoPlayer's PlayerView (a renderer, so plain): the view that holds the player whose video it would show.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import x2.i1_2;

public class PlayerView extends FrameLayout {
    public i1_2 player;
    /** How the video fits the view (4: zoom, filling it). */
    public int resizeMode;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(i1_2 player) {
        // The player is only stored here, whereas ExoPlayer's view also attaches its video
        // surface.
        this.player = player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }
}

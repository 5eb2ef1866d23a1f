package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import u4.e0_2;

/** Stand-in for the video player's view: keeps the player it shows, draws nothing. */
public class PlayerView extends FrameLayout {
    public e0_2 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(e0_2 player) {
        this.player = player;
    }
}

package com.google.android.apps.youtube.music.watchpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The now-playing page's controls: previous, play/pause and next; its listener hears their taps. */
public class MusicPlaybackControls extends LinearLayout {
    public View.OnClickListener controlsListener;
    /** Shows the player's state on the buttons. */
    public Runnable buttonsUpdater;
    public final unnamed.ControlsState controlsState = new unnamed.ControlsState();

    public MusicPlaybackControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(view -> {
                if (controlsListener != null) controlsListener.onClick(view);
            });
        }
    }

    /** The controls have no seek bar of their own: the player's time bar shows the progress. */
    public void updateSeekBar() {
    }

    public void updateButtons() {
        if (buttonsUpdater != null) buttonsUpdater.run();
    }
}

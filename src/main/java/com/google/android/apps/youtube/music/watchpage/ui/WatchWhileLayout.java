package com.google.android.apps.youtube.music.watchpage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.BottomSheetController;
import unnamed.WatchWhileCallback;

/**
 * The layout that holds the player over the app's pages: hidden, the mini player at the bottom,
 * or the now-playing page over everything. A tap on the mini player expands it.
 */
public class WatchWhileLayout extends FrameLayout {
    /** Whether the mini player can be dragged (and tapped) open. */
    public static final class DragHelper {
        public boolean draggable = true;
    }

    public static final int HIDDEN = 0;
    public static final int MINIMIZED = 1;
    public static final int EXPANDED = 2;
    public final DragHelper dragHelper = new DragHelper();
    public boolean placeholderMode;
    public BottomSheetController bottomSheetController;
    public WatchWhileCallback callback;
    public int state = HIDDEN;

    public WatchWhileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(anddea.youtube.music.R.id.mini_player).setOnClickListener(view -> {
            if (dragHelper.draggable) expand();
        });
        refreshLayout();
    }

    /** Shows the mini player, or keeps the page open where it is. */
    public void minimize() {
        if (state == EXPANDED) return;
        state = MINIMIZED;
        refreshLayout();
    }

    public void expand() {
        state = EXPANDED;
        refreshLayout();
        if (callback != null) callback.onWatchWhileExpanded(unnamed.ExpandState.MAXIMIZED_NOW_PLAYING);
    }

    public void collapse() {
        state = MINIMIZED;
        refreshLayout();
    }

    /** Hides the player and tells the callback it is dismissed. */
    public void dismiss() {
        state = HIDDEN;
        refreshLayout();
        if (callback != null) callback.onWatchWhileDismissed();
    }

    /** Shows the part of the player that the state calls for. */
    public void refreshLayout() {
        View mini = findViewById(anddea.youtube.music.R.id.mini_player);
        View page = findViewById(anddea.youtube.music.R.id.now_playing_page);
        setVisibility(state == HIDDEN ? GONE : VISIBLE);
        mini.setVisibility(state == MINIMIZED ? VISIBLE : GONE);
        page.setVisibility(state == EXPANDED ? VISIBLE : GONE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        if (params != null) {
            params.height = state == EXPANDED ? LayoutParams.MATCH_PARENT : getResources().getDimensionPixelSize(anddea.youtube.music.R.dimen.mini_player_height);
            params.bottomMargin = state == EXPANDED ? 0 : getResources().getDimensionPixelSize(anddea.youtube.music.R.dimen.bottom_bar_overlay_offset);
            setLayoutParams(params);
        }
    }
}

package unnamed;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

/** A drag of the toggle's pill: where it began, and how far it went; let go, it settles on the nearer side. */
public final class GestureHandler {
    public final AudioVideoSwitcherToggleView view;
    public float startX;
    public float startY;
    public boolean dragging;
    public int offset;

    public GestureHandler(AudioVideoSwitcherToggleView view) {
        this.view = view;
    }

    public void finishDrag() {
        int left = view.pillDrawable.getBounds().left;
        int songLeft = view.getTargetBounds(view.getTargetView(true)).left;
        int videoLeft = view.getTargetBounds(view.getTargetView(false)).left;
        boolean song = Math.abs(left - songLeft) <= Math.abs(left - videoLeft);
        (song ? view.toggleListener : view.stateListener).onSelect();
        // Where the side did not change, the pill goes back to it.
        view.animateTo(view.getTargetView(view.songSelected));
    }
}

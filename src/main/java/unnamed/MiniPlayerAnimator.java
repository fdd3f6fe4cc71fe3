package unnamed;

import android.view.View;

/** Fades the mini player out as the page opens: progress 0 shows it, 1 hides it. */
public final class MiniPlayerAnimator {
    private final View miniPlayer;

    public MiniPlayerAnimator(View miniPlayer) {
        this.miniPlayer = miniPlayer;
    }

    public void setProgress(float progress) {
        miniPlayer.setAlpha(1 - progress);
    }
}

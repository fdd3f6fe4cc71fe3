package unnamed;

import android.view.View;

/** The player's error view: shown over the controls when playback fails, dismissed when it goes on. */
public final class ErrorView {
    public final View rootView;
    public boolean fullscreen;

    public ErrorView(View rootView) {
        this.rootView = rootView;
    }

    public void dismiss() {
        rootView.setVisibility(View.GONE);
    }

    public void setFullscreenMode(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}

package unnamed;

import android.view.View;

/** The player's error view: shown over the controls when playback fails, dismissed when it goes on. */
public final class ErrorView {
    public final View rootView;
    private final ErrorListener listener;
    public boolean fullscreen;

    public ErrorView(View rootView, ErrorListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    public void dismiss() {
        rootView.setVisibility(View.GONE);
    }

    public void setFullscreenMode(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}

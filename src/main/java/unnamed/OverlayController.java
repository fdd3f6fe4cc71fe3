package unnamed;

/** The player's controls overlay: shown over the artwork, hidden when the player goes. */
public final class OverlayController {
    public boolean shown;
    /** The time bar, which renders the model, and the texts of its times. */
    public TimeBar timeBar;
    public TimeBar renderer;
    public TimeBarAdapter adapter;
    public final OverlayModel model = new OverlayModel();
    /** Whether the state shows the time bar; the bar's default height. */
    public boolean compactMode;
    public int defaultValue;

    public OverlayController() {
    }

    public OverlayController(TimeBar timeBar, TimeBarAdapter adapter) {
        this.timeBar = timeBar;
        this.renderer = timeBar;
        this.adapter = adapter;
    }

    /** 2: the controls show in full screen, and the bar is drawn thicker; 1 else. */
    public void setTimeBarMode(int mode) {
        timeBar.mode = mode;
        timeBar.invalidate();
    }

    /** Shows the whole bar, with its scrubber. */
    public void showTimeBar() {
        timeBar.scrubberShown = true;
        timeBar.setVisibility(android.view.View.VISIBLE);
        timeBar.fadeIn.start();
    }

    /** Shows the bar as a thin line, without its scrubber. */
    public void hideTimeBar() {
        timeBar.scrubberShown = false;
        timeBar.setVisibility(android.view.View.VISIBLE);
        timeBar.setAlpha(1f);
        timeBar.invalidate();
    }

    /** Hides the bar, fading it out when animated. */
    public void setAnimated(boolean animated) {
        timeBar.scrubberShown = false;
        if (animated) timeBar.fadeOut.start();
        else timeBar.setAlpha(0f);
    }

    /** Ends a scrub under way. */
    public void resetProgress() {
        timeBar.cancelScrub();
    }

    public void updateAdapter() {
        adapter.setTimes(model.progressMs, model.totalMs);
    }

    /** The player's progress came: a position scrubbed to is no longer shown in its place. */
    public void clearPending() {
        timeBar.pendingMs = -1;
    }

    public void refreshLayout() {
        timeBar.requestLayout();
    }

    /** Shows or hides the bar as the state says. */
    public void applyVisibility(boolean animated) {
        if (compactMode) hideTimeBar();
        else setAnimated(animated);
    }

    public void hide() {
        shown = false;
        if (timeBar != null) timeBar.cancelScrub();
    }
}

package unnamed;

/** Hears a tap on a tooltip's overlay, away from its anchor. */
public interface TooltipOverlayCallback {
    void onOverlayTouched();
}

package unnamed;

/** The video's scale mode, held for the player's view. */
public final class VideoScaleController {
    public final ValueHolder scaleHolder = new ValueHolder();

    public ScaleMode getScaleMode() {
        return scaleHolder.value == null ? ScaleMode.FIT : (ScaleMode) scaleHolder.value;
    }
}

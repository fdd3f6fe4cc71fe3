package unnamed;

/** How a video fills the player: fitted, or cropped to fill it. */
public enum ScaleMode {
    FIT, FILL
}

package unnamed;

/** The screen's size class. */
public final class ScreenInfo {
}

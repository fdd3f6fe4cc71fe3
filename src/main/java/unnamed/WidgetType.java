package unnamed;

/** The kinds of home-screen widget. */
public enum WidgetType {
    YTM_NOW_PLAYING_LEGACY, YTM_NOW_PLAYING, YTM_FLIP, YTM_FREEFORM
}

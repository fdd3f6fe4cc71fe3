package unnamed;

/** How the voice search panel opens: full, or as high as its content. */
public enum PanelExpandedStyle {
    PANEL_EXPANDED_STYLE_UNKNOWN,
    PANEL_EXPANDED_STYLE_WRAP_CONTENT;

    public static PanelExpandedStyle forNumber(int number) {
        return number == 0 ? PANEL_EXPANDED_STYLE_UNKNOWN : number == 1 ? PANEL_EXPANDED_STYLE_WRAP_CONTENT : null;
    }
}

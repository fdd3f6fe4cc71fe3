package unnamed;

/** How an action panel shows its emoji picker. */
public final class ActionPanelStyle {
    /** Whether the picker's emoji show when the panel opens. */
    public boolean emojiPickerOpen;

    /** The picker open, its icon to close it. */
    public static ActionPanelStyle defaultStyle() {
        ActionPanelStyle style = new ActionPanelStyle();
        style.emojiPickerOpen = true;
        return style;
    }
}

package unnamed;

/** Reads a menu item: its text, tracking params, state, and what it runs. */
public final class MenuItemUtil {
    public static CharSequence getText(MenuItemRenderer item) {
        if (item.serviceItem != null) return SpannedTextUtil.toSpanned(item.serviceItem.text);
        return item.navigationItem != null ? SpannedTextUtil.toSpanned(item.navigationItem.text) : "";
    }

    public static blgl getTrackingParams(MenuItemRenderer item) {
        return item.trackingParams;
    }

    public static int getState(MenuItemRenderer item) {
        return item.content == null ? 0 : item.content.state;
    }

    public static blhs getCommand(MenuItemRenderer item) {
        return item.serviceItem == null ? null : item.serviceItem.command;
    }

    public static blhs getNavigationEndpoint(MenuItemRenderer item) {
        return item.navigationItem == null ? null : item.navigationItem.command;
    }

    /** What the item runs: its service command, else its navigation endpoint. */
    public static blhs getAction(MenuItemRenderer item) {
        return getCommand(item) != null ? getCommand(item) : getNavigationEndpoint(item);
    }
}

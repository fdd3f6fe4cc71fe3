package unnamed;

/** The chat's action panel, as the server's panel renderer carries it. */
public final class ActionPanelEntry {
    public static final ActionPanelEntry defaultInstance = new ActionPanelEntry();
    public static final ExtensionDescriptor actionPanelExtension = new ExtensionDescriptor(null, 2, defaultInstance);
    public ActionPanelRenderer panel;
}

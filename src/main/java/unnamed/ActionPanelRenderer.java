package unnamed;

/** The server's action panel of the chat's input. */
public final class ActionPanelRenderer {
    public static final ActionPanelRenderer defaultInstance = new ActionPanelRenderer();
}

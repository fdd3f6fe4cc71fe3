package unnamed;

/** The state of the chat's action panel. */
public final class ActionPanelState {
}

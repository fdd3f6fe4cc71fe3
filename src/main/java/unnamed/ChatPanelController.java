package unnamed;

/** The controller of the chat's panels, for an actions panel. */
public final class ChatPanelController {
}

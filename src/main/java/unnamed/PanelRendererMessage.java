package unnamed;

/** The server's panel of the chat, holding the panel's renderer as an extension. */
public final class PanelRendererMessage extends DefaultRendererInstance {
}

package unnamed;

/** The contents of the watch response: its popup. */
public final class ResponseContents {
    public RendererContainer popupRenderer;
}

package unnamed;

/** One of the server's thumbnail renderers: a MusicThumbnailRenderer when rendererCase is 93269998. */
public final class ItemExtension {
    public static final ItemExtension DEFAULT_INSTANCE = new ItemExtension();
    public int rendererCase;
    public Object renderer;
}

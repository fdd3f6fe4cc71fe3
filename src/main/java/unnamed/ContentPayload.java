package unnamed;

/** A page's content that carries its title (bit 1). */
public final class ContentPayload {
    public static final ContentPayload DEFAULT_INSTANCE = new ContentPayload(null);
    public int bitField;
    public final FormattedString title;

    public ContentPayload(FormattedString title) {
        this.title = title;
        if (title != null) bitField |= 1;
    }
}

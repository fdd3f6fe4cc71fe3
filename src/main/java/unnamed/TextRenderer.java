package unnamed;

/** A chat text message: its author and text, and the endpoint of its menu (bit 0x10 marks the author set). */
public final class TextRenderer {
    public int presenceBits;
    public String id;
    public FormattedString authorName;
    public FormattedString message;
    public NavigationEndpoint contextMenuEndpoint;
    /** The author's badges (owner, moderator, member, verified) and photo. */
    public final java.util.List<IconType> authorBadges = new java.util.ArrayList<>();
    public ProfilePhotoRenderer authorPhoto;

    public static TextRenderer of(String id, String author, String text) {
        TextRenderer renderer = new TextRenderer();
        renderer.id = id;
        renderer.presenceBits = 0x10;
        renderer.authorName = SpannedTextUtil.fromString(author);
        renderer.message = SpannedTextUtil.fromString(text);
        renderer.contextMenuEndpoint = new NavigationEndpoint(id);
        return renderer;
    }
}

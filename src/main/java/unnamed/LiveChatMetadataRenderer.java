package unnamed;

/** A chat metadata line: its icon, title and subtitle. */
public final class LiveChatMetadataRenderer {
    public IconType icon;
    public FormattedString title;
    public FormattedString subtitle;
}

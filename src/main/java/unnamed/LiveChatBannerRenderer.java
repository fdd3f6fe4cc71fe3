package unnamed;

/** The chat's pinned banner: its header and its message. */
public final class LiveChatBannerRenderer {
    public FormattedString header;
    public FormattedString text;
}

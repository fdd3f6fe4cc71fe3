package unnamed;

/** A membership in the chat: the member, the header (level) and subtext, an optional message, on its colour. */
public final class MembershipRenderer {
    public ProfilePhotoRenderer photo;
    public FormattedString author;
    public FormattedString headerText;
    public FormattedString headerSubtext;
    public FormattedString message;
    public int color;
}

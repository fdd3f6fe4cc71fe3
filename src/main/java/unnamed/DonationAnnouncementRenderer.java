package unnamed;

/** A donation announced in the chat: the donor's photo, the text and its amount line, on its colour. */
public final class DonationAnnouncementRenderer {
    public ProfilePhotoRenderer photo;
    public FormattedString text;
    public FormattedString subtext;
    public int backgroundColor;
}

package unnamed;

/** A paid chat event: its title (bit 16), detail (bit 32) and the sponsor's photo. */
public final class PaidMessageRenderer {
    public int bitField0;
    public FormattedString title;
    public FormattedString subtitle;
    public ProfilePhotoRenderer photo;
}

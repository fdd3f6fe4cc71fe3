package unnamed;

/** A poll's header: bits 1 body, 2 start icon, 4 end icon, 8 title, 16 footer, 32 menu button. */
public final class PollHeaderRenderer {
    public int bits;
    public ExtensionSet menuButtonExtensions;
    public ProfilePhotoRenderer startIconPhoto;
    public ProfilePhotoRenderer endIconPhoto;
    public FormattedString bodyText;
    public FormattedString titleText;
    public FormattedString footerText;
}

package unnamed;

/** The mini player's title runs and its subtitle, or its cast status. */
public final class MiniPlayerText extends MiniPlayerSubtitle {
    public final FormattedString title;
    public final String subtitle;

    public MiniPlayerText(FormattedString title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public String getContentDescription() {
        return subtitle;
    }

    @Override
    public FormattedString getText() {
        return title;
    }
}

package unnamed;

/** The model of a section's header row: its title (bit 1 of flags marks it set). */
public final class SectionHeaderModel {
    public int flags;
    public FormattedString title;

    public SectionHeaderModel(FormattedString title) {
        this.title = title;
        this.flags = title == null ? 0 : 1;
    }
}

package unnamed;

/** One option of a sort or filter menu: its title, and the command (a Command when type is 5) that applies it. */
public final class SortFilterOption {
    public FormattedString title;
    public boolean selected;
    public int type;
    public Object value;

    @Override
    public String toString() {
        return SpannedTextUtil.toSpanned(title).toString();
    }
}

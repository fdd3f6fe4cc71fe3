package unnamed;

/** The "link with TV code" row. */
public final class LinkWithTvItem {
    public final int type;

    public LinkWithTvItem(int type) {
        this.type = type;
    }
}

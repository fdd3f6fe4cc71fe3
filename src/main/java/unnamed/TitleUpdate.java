package unnamed;

/** A new title for a tab header. */
public final class TitleUpdate {
    public final TabHeaderView view;
    public final String title;

    public TitleUpdate(TabHeaderView view, String title) {
        this.view = view;
        this.title = title;
    }
}

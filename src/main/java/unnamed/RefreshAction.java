package unnamed;

/** What a page's pull to refresh does. */
public interface RefreshAction {
    RefreshAction NONE = () -> {
    };

    void refresh();
}

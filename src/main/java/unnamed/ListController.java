package unnamed;

/** Controls a page's list of sections. */
public interface ListController {
    /** Loads the tab's sections into the list. */
    void loadContent(TabContent content);
}

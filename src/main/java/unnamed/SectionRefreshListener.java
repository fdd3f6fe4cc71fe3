package unnamed;

/** Hears a pull to refresh on a section list. */
public interface SectionRefreshListener {
    void onRefreshRequested();
}

package unnamed;

/** Hears a section list's sections being loaded. */
public interface SectionListListener {
    void onSectionsLoaded(SectionListController controller);
}

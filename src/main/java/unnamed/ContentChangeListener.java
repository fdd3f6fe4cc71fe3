package unnamed;

/** Hears that the page's content asks to be shown again. */
public interface ContentChangeListener {
    void onUpdateRequested();
}

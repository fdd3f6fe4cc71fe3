package unnamed;

/** A page the bottom bar opens: a second tap on its tab scrolls it to the top. */
public interface TopLevelFragment {
    void scrollToTop();
}

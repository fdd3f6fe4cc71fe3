package unnamed;

/** The logged visual elements that the app names by number. */
public final class VisualElementIds {
    /** The visual element of a page of the type. */
    public static VisualElementIds forPageType(int pageType) {
        return new VisualElementIds(pageType);
    }

    private int pageType;

    private VisualElementIds(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public String toString() {
        return "page" + pageType;
    }

    public static Object forId(int id) {
        return "ve" + id;
    }
}

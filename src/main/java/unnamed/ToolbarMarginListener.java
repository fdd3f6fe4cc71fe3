package unnamed;

/** Hears the toolbar's top margin change. */
public interface ToolbarMarginListener {
    void onToolbarMarginChanged(int margin);
}

package unnamed;

/** The window's top inset, the status bar's height, as last applied. */
public final class InsetProvider {
    private final WindowInsetsHelper insets;

    public InsetProvider(WindowInsetsHelper insets) {
        this.insets = insets;
    }

    public int getTopInset() {
        return insets.getStatusBarHeight();
    }
}

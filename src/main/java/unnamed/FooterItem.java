package unnamed;

/** The button under the connected device: stop casting, or cancel while connecting. */
public final class FooterItem {
    public final boolean isCancelMode;

    public FooterItem(boolean isCancelMode) {
        this.isCancelMode = isCancelMode;
    }
}

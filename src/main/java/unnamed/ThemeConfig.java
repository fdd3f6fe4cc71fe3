package unnamed;

/** Whether the app draws its modern icons. */
public final class ThemeConfig {
    public boolean modernIcons;

    public boolean useModernIcons() {
        return modernIcons;
    }
}

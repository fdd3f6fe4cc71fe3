package unnamed;

/** Loads the icons of the catalogue from the active icon set. */
public final class IconLoader {
    private final IconProvider provider;

    public IconLoader(IconProvider provider) {
        this.provider = provider;
    }

    public int load(IconCatalog icon) {
        return provider.getIcon(icon);
    }
}

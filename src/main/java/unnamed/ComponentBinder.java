package unnamed;

/** Binds the page's small components (badges) with the app's icons. */
public final class ComponentBinder {
    public final IconResolver icons;

    public ComponentBinder(IconResolver icons) {
        this.icons = icons;
    }
}

package unnamed;

/** The kind of a recent item's icon: 1 a square cover, 2 a round one shown without background; 0 unknown. */
public final class IconTypes {
    private IconTypes() {}

    public static int getIconType(int raw) {
        return raw == 1 || raw == 2 ? raw : 0;
    }
}

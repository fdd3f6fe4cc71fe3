/*
 * Wraps one style resource id in an immutable value, created only through of; getStyleRes and
 * getResId return the same id.
 */
package unnamed;

/** A reference to a theme style resource. */
public final class ThemeResourceRef {
    private final int styleRes;

    private ThemeResourceRef(int styleRes) {
        this.styleRes = styleRes;
    }

    public static ThemeResourceRef of(int styleRes) {
        return new ThemeResourceRef(styleRes);
    }

    public int getStyleRes() {
        return styleRes;
    }

    public int getResId() {
        return getStyleRes();
    }
}

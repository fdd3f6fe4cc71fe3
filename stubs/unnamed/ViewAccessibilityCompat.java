package unnamed;

/** Stand-in for the support library's ViewCompat, under the name its callers use: the version of its accessibility support. */
public final class ViewAccessibilityCompat {
    public static final int version = android.os.Build.VERSION.SDK_INT;

    private ViewAccessibilityCompat() {
    }
}

package unnamed;

/** Stand-in for the support library's ViewCompat, under the name its callers use: the version of its attach-state support. */
public final class ViewAttachSupport {
    public static final int token = android.os.Build.VERSION.SDK_INT;

    private ViewAttachSupport() {
    }
}

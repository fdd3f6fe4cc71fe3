package unnamed;

/** Describes views to accessibility services. */
public class AccessibilityHelper {
    /** The version of the platform's accessibility support. */
    public static final int version = android.os.Build.VERSION.SDK_INT;
}

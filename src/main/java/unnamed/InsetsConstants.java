package unnamed;

/** Window inset flags read before insets are dispatched again. */
public final class InsetsConstants {
    /** The system bars' inset types. */
    public static int flags = android.view.WindowInsets.Type.systemBars();

    private InsetsConstants() {}
}

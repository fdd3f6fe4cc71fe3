package unnamed;

/** Stand-in for the compiler's outlined helpers, under its short name: string joins and log calls. */
public final class a {
    private a() {
    }

    /** second + separator + first. */
    public static String k(String first, String second, String separator) {
        return second + separator + first;
    }

    /** Logs the message with its cause at the call site. */
    public static void w(biol log, String message, String className, String method, char line, String file, Throwable cause) {
        android.util.Log.w(className, message, cause);
    }
}

package unnamed;

/** Stand-in for the Google logger's log call, under its short name. */
public final class bipt {
    private final String name;
    private Throwable cause;

    bipt(String name) {
        this.name = name;
    }

    /** With the cause. */
    public bipt i(Throwable cause) {
        this.cause = cause;
        return this;
    }

    /** With the source. */
    public bipt j(String className, String method, int line, String file) {
        return this;
    }

    /** Logs the message. */
    public void s(String message) {
        java.util.logging.Logger.getLogger(name).log(java.util.logging.Level.SEVERE, message, cause);
    }
}

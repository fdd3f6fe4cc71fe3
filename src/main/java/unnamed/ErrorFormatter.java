package unnamed;

/** Writes an error for the log: its type and message, with its cause's. */
public final class ErrorFormatter {
    public String format(Throwable error) {
        String text = error.getClass().getSimpleName() + ": " + error.getMessage();
        return error.getCause() == null ? text : text + " (" + format(error.getCause()) + ")";
    }
}

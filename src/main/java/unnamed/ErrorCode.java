package unnamed;

/** How a request ended, as its reporter reports it. */
public enum ErrorCode {
    BROWSE_REQUEST_ERROR,
    ACTION_ABANDONED
}

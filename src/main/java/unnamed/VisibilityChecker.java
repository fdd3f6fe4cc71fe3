package unnamed;

/** Whether skipping is blocked now (while an ad may not be skipped). */
public final class VisibilityChecker {
    public boolean skipBlocked;

    public boolean isSkipBlocked() {
        return skipBlocked;
    }
}

package unnamed;

/** Follows the page whose load the app waits for, until it starts loading. */
public final class LoadingTracker {
    private String trackedKey;

    public boolean isTracking(String key) {
        return key != null && key.equals(trackedKey);
    }

    public void stopTracking() {
        trackedKey = null;
    }
}

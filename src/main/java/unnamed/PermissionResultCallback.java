package unnamed;

/** The microphone permission answered: the page's next resume reads it. */
public final class PermissionResultCallback {
    public void onResult(boolean granted) {
    }
}

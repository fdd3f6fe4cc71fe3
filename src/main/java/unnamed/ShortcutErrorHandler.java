package unnamed;

/**
 * Logs shortcut retrieval failures at severe level. accept passes its value on as the
 * Throwable, so that value must be a Throwable or null.
 */
public final class ShortcutErrorHandler implements ErrorCallback {
    @Override
    public void accept(Object obj) {
        LogHelper.logWithCause(ShortcutController.LOG.atSevere(), "Failed to retrieve shortcuts", "com/google/android/apps/youtube/music/browse/ShortcutController", "configureShortcuts", '|', "ShortcutController.java", (Throwable) obj);
    }

    public void onFailure(Throwable th) {
        LogHelper.logWithCause(ShortcutController.LOG.atSevere(), "Failed to retrieve shortcuts", "com/google/android/apps/youtube/music/browse/ShortcutController", "configureShortcuts", '|', "ShortcutController.java", th);
    }
}

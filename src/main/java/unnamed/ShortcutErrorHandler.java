package unnamed;

/**
 * Logs shortcut retrieval failures at severe level. onSuccess passes its value on as the
 * Throwable, so that value must be a Throwable or null.
 */
public final class ShortcutErrorHandler implements ErrorCallback {
    @Override
    public void onSuccess(Object obj) {
        LogSiteHelper.log(ShortcutController.LOG.atSevere(), "Failed to retrieve shortcuts", "com/google/android/apps/youtube/music/browse/ShortcutController", "configureShortcuts", '|', "ShortcutController.java", (Throwable) obj);
    }

    @Override
    public void onFailure(Throwable th) {
        LogSiteHelper.log(ShortcutController.LOG.atSevere(), "Failed to retrieve shortcuts", "com/google/android/apps/youtube/music/browse/ShortcutController", "configureShortcuts", '|', "ShortcutController.java", th);
    }
}

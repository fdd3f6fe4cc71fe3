package unnamed;

/** Logs a failure to read the library's view mode; no reload happens. */
public final class ViewModeFailureCallback implements ErrorCallback {
    @Override
    public void accept(Object error) {
        BrowseLibraryReloadResolver.logViewModeFailure((Throwable) error);
    }
}

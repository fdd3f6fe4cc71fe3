package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the support library's LoaderManager: runs a loader and hands its result to the callbacks on the main thread. */
public final class LoaderManagers {
    private LoaderManagers() {}

    public static LoaderManagers getInstance(Activity activity) {
        return new LoaderManagers();
    }

    public void initLoader(int id, CursorLoaderCallbacks callbacks) {
        CursorLoaderBase loader = callbacks.onCreateLoader();
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onLoadFinished(loader.loadInBackground()));
    }
}

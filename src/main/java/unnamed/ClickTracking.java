package unnamed;

import android.util.Log;

/** Logs the clicks on links that carry click tracking params. */
public final class ClickTracking {
    private ClickTracking() {}

    public static boolean isTracked(TrackingParams params) {
        return (params.flags & 1) != 0;
    }

    public static void track(TrackingParams params) {
        Log.i("ClickTracking", "click " + params.clickTrackingParams.toStringUtf8());
    }
}

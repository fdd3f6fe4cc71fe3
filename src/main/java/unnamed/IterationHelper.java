package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Moves iterations of commands on, on its executor, in the tracker of their positions. */
public final class IterationHelper {
    public static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/command/IterationHelper");
    public final Executor executor;
    public final DurationFormatter formatter;
    public final EventTracker tracker;

    public IterationHelper(Context context, Executor executor, DurationFormatter formatter, EventTracker tracker) {
        this.executor = executor;
        this.formatter = formatter;
        this.tracker = tracker;
    }
}

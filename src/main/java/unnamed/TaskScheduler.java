package unnamed;

/** Schedules a part's tasks. */
public final class TaskScheduler {
}

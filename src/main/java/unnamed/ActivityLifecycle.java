package unnamed;

/** An activity's lifecycle, as the lifecycle library gives it. */
public abstract class ActivityLifecycle {
}

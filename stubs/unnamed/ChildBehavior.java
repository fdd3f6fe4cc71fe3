package unnamed;

/** Stand-in for androidx's CoordinatorLayout.Behavior, under the name callers use. */
public class ChildBehavior {
}

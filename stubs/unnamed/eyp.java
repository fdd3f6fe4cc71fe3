package unnamed;

/** Stand-in for the transition library's ChangeBounds, under its short name, on the framework's. */
public class eyp extends android.transition.ChangeBounds {
}

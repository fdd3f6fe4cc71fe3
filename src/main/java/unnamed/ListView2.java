package unnamed;

/** The activity that hosts the app's pickers and takes its gestures. */
public interface ListView2 {
}

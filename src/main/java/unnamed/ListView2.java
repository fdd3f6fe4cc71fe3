package unnamed;

/** The activity that hosts the app's pickers and takes its gestures. */
public interface ListView2 {
    android.content.Context getApplicationContext();
}

package unnamed;

/** The activity that hosts the app's pickers and takes its gestures. */
public interface PickerHost {
    android.content.Context getApplicationContext();
}

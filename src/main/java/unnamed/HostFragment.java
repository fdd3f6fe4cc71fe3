package unnamed;

/** A fragment of the app's activity. */
public class HostFragment extends dc {
}

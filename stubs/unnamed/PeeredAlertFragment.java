package unnamed;

/** Stand-in for the maker's peered dialog fragment, on the framework's DialogFragment. */
public class PeeredAlertFragment extends android.app.DialogFragment {
}

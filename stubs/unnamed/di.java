package unnamed;

import android.app.Activity;

/** Stand-in for the support library's FragmentActivity, under its short name, on the framework's Activity. */
public class di extends Activity {
}

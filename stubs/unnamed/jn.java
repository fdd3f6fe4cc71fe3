package unnamed;

import android.support.v7.widget.Toolbar;

/** Stand-in for the support library's AppCompatActivity, under its short name: a toolbar can serve as its action bar. */
public class jn extends di {
    private ActionBarHandle supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        supportActionBar = toolbar == null ? null : new ToolbarActionBarWrapper(toolbar, getTitle(), getWindow().getCallback());
        // The toolbar's menu is built anew, from the activity's options menu.
        if (supportActionBar != null) supportActionBar.invalidateOptionsMenu();
    }

    public ActionBarHandle getSupportActionBar() {
        return supportActionBar;
    }
}

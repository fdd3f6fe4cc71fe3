package unnamed;

import android.support.v7.widget.Toolbar;

/** Stand-in for the support library's AppCompatActivity, under its short name: a toolbar can serve as its action bar. */
public class jn extends di {
    private ActionBarHandle supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        supportActionBar = toolbar == null ? null : new ToolbarActionBarWrapper(toolbar, getTitle(), getWindow().getCallback());
        invalidateOptionsMenu();
    }

    /** The options menu is built again in the toolbar that serves as the action bar. */
    @Override
    public void invalidateOptionsMenu() {
        if (supportActionBar == null || !supportActionBar.invalidateOptionsMenu()) super.invalidateOptionsMenu();
    }

    public ActionBarHandle getSupportActionBar() {
        return supportActionBar;
    }
}

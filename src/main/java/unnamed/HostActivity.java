package unnamed;

import android.support.v7.widget.Toolbar;

/** The activity of the app's pages: a page's toolbar can serve as its action bar. */
public interface HostActivity {
    void setSupportActionBar(Toolbar toolbar);

    ActionBarHandle getSupportActionBar();
}

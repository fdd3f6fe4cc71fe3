/*
 * Tests of a detail browse page opened from a link: open builds the activity with a view intent,
 * idles the main looper, and returns the first DetailBrowseFragment that has a view, or null.
 * setOnline makes the shadow connectivity manager report either a connected Wi-Fi network or no
 * active network, so the page's loads can be made to fail and then succeed. Tests read the
 * fragment's toolbar, app bar, floating button and entity model directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DetailPageTest {
    private static DetailBrowseFragment open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
        // Lets the intent's navigation and the page's load finish before the fragments are
        // searched.
        ShadowLooper.idleMainLooper();
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            // Fragments without a view are skipped, so only a page that is actually shown is
            // returned.
            if (fragment instanceof DetailBrowseFragment && fragment.getView() != null) return (DetailBrowseFragment) fragment;
        }
        return null;
    }

    private static void setOnline(boolean online) {
        // A null active network reads as offline to code that asks the connectivity manager.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void aPlaylistPageShowsItsHeaderAndSongsUnderTheBackArrowAndFailsOfflineUntilRetried() {
        DetailBrowseFragment page = open("https://music.example/browse/VLPL1");
        assertNotNull(page);
        assertEquals("Evening favourites", page.toolbar.getTitle().toString());
        assertNotNull(page.toolbar.getNavigationIcon());
        // The playlist's header sits in the collapsing header, its songs in the list; its Shuffle button
        // floats once the header is scrolled away, and goes while the header shows.
        assertEquals(1, ((android.view.ViewGroup) page.getView().findViewById(anddea.youtube.music.R.id.header_container)).getChildCount());
        assertEquals("Shuffle", page.extendedFab.getText().toString());
        int range = page.appBarLayout.getTotalScrollRange();
        // A negative offset collapses the app bar; half the scroll range still leaves part of the
        // header showing.
        page.appBarLayout.setOffset(-range / 2);
        // One second of clock lets any delayed visibility change on the button run before it is
        // checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, page.extendedFab.getVisibility());
        // At the full range the header is scrolled away, so the Shuffle button floats.
        page.appBarLayout.setOffset(-range);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page.extendedFab.getVisibility());
        assertEquals(LoadState.LOADED, page.entityModel.state);

        // A pull while offline fails: the error with retry and the offline dialog; online again, retry loads the page.
        setOnline(false);
        // Offline, a retry leaves the model in ERROR and shows an alert dialog, read back through
        // the shadow's latest dialog.
        page.retry();
        ShadowLooper.idleMainLooper();
        assertEquals(LoadState.ERROR, page.entityModel.state);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        setOnline(true);
        // Back online, the same retry call reloads the page to LOADED.
        page.retry();
        ShadowLooper.idleMainLooper();
        assertEquals(LoadState.LOADED, page.entityModel.state);
    }

    @Test
    public void eachReloadOfAPlaylistPageReplacesItsHeader() {
        DetailBrowseFragment page = open("https://music.example/browse/VLPL1");
        // Each sort loads the page again: by title, then back in the playlist's order.
        for (String shown : new String[] {"Playlist order", "Title"}) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            page.getView().findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            // The first view showing the label is inside the sort spinner; the loop below climbs
            // to it.
            View sort = found.get(0);
            while (!(sort instanceof android.widget.Spinner)) sort = (View) sort.getParent();
            ((android.widget.Spinner) sort).setSelection(shown.equals("Title") ? 0 : 1);
            ShadowLooper.idleMainLooper();
        }
        // The server records order 0 for the playlist, the last choice made.
        assertEquals(Integer.valueOf(0), ((MusicActivity) page.getActivity()).peer().server.playlistOrders.get("VLPL1"));
        // After two reloads the container still holds one header, so each reload replaces it
        // rather than adding another.
        assertEquals(1, ((android.view.ViewGroup) page.getView().findViewById(anddea.youtube.music.R.id.header_container)).getChildCount());
    }
}

/*
 * Robolectric tests of browsing in the music activity: the home page, bottom-bar tabs and the back
 * stack, pull-to-refresh, error and retry views, onboarding, deep links, command routing, empty
 * sections, dropdowns and detail-page headers. The page under test is found with shown, which
 * matches the fragment container's last child to the fragment that owns it. Tests change the fake
 * server reached through activity.peer().server, and set preferences and connectivity through
 * Robolectric shadows, before or during a run. They then navigate by tab, command, intent or page
 * id. The main looper is idled before checks so loads and fragment transactions finish first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Unlike the accounts tests' start, no preferences are seeded here. Tests that need them write
     * them before calling it.
     */
    private static MusicActivity start() {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The page on top of the fragment container. */
    private static PageFragment shown(MusicActivity activity) {
        // The looper is idled first so pending transactions and page loads have finished before
        // the top page is picked.
        ShadowLooper.idleMainLooper();
        ViewGroup container = activity.findViewById(R.id.fragment_container);
        // The last child is drawn on top, so it is the page the user sees.
        View top = container.getChildAt(container.getChildCount() - 1);
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment.getView() == top) return (PageFragment) fragment;
        }
        // Null when no attached fragment's view is the top child.
        return null;
    }

    private static void tapTab(MusicActivity activity, int index) {
        ((LinearLayout) activity.findViewById(R.id.pivot_bar)).getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether a text view under the view shows the text. */
    private static boolean showsText(View view, String text) {
        // Only this view's own visibility is checked, not its ancestors'. Still, the recursion
        // stops at any view that is not VISIBLE, so nothing below a hidden view is searched.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void pull(View view) {
        // Start.Host.pull starts the refresh on the swipe-to-refresh view. The idle lets the
        // reload finish.
        anddea.youtube.music.Start.Host.pull(view);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void appOpensOnHomeWithTheServersShelvesUnderItsToolbar() {
        MusicActivity activity = start();
        PageFragment page = shown(activity);
        assertTrue(page instanceof TopLevelBrowseFragment);
        assertEquals("FEmusic_home", page.browseModel.getBrowseId());
        View view = page.getView();
        assertTrue(view.findViewById(R.id.toolbar).isShown());
        // The expected title comes from the fake server's song s6, so the test follows whatever
        // data that server holds.
        assertTrue(showsText(view, activity.peer().server.songs.get("s6").title));
        assertTrue(showsText(view, "Evening favourites"));
        assertTrue(showsText(view, "Listen again"));
        assertEquals("FEmusic_home", activity.peer().pivotBar.getSelected());
        // The list's last rows scroll clear of the bottom bar that lies over it.
        View list = ((SectionListController) ((TopLevelBrowseFragment) page).sectionListController.get()).config.recyclerView;
        // The list's bottom padding equals the pivot bar's height, so its last row can scroll
        // above the bar.
        assertEquals(activity.findViewById(R.id.pivot_bar).getHeight(), list.getPaddingBottom());
    }

    @Test
    public void bottomBarSwitchesPagesAndBackReturnsToTheOpenPage() {
        MusicActivity activity = start();
        PageFragment home = shown(activity);
        tapTab(activity, 2);
        PageFragment library = shown(activity);
        assertEquals("FEmusic_library_landing", library.browseModel.getBrowseId());
        // The library landing page builds 4 tabs.
        assertEquals(4, ((TopLevelBrowseFragment) library).tabsController.tabs.size());
        tapTab(activity, 0);
        // Home is open already: the back stack returns to it, and the library page leaves.
        assertSame(home, shown(activity));
        // Going back to home pops the library off the stack, so its fragment is no longer added.
        assertFalse(library.isAdded());
        tapTab(activity, 1);
        PageFragment explore = shown(activity);
        assertEquals("FEmusic_explore", explore.browseModel.getBrowseId());
        // Explore opens under its full-bleed image, with the bars clear over it.
        assertNotNull(((android.widget.ImageView) explore.getView().findViewById(R.id.background_image)).getDrawable());
        assertEquals(activity.getColor(R.color.full_transparent), backgroundColor(explore.getView().findViewById(R.id.toolbar)));
        // The first back leaves explore for home and moves the pivot bar's selection back to home.
        // The second back, with only home left, finishes the activity.
        activity.onBackPressed();
        assertSame(home, shown(activity));
        assertEquals("FEmusic_home", activity.peer().pivotBar.getSelected());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshReloadsAndAFailedLoadShowsRetryThatLoadsIt() {
        MusicActivity activity = start();
        // The playlist is added after home has loaded, so it stays hidden until a refresh fetches
        // the page again.
        activity.peer().server.playlist("Morning run");
        View home = shown(activity).getView();
        assertFalse(showsText(home, "Morning run"));
        pull(home.findViewWithTag("swipe-to-refresh"));
        assertTrue(showsText(shown(activity).getView(), "Morning run"));

        // From here the device looks offline, so opening explore fails and shows the error view.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tapTab(activity, 1);
        View explore = shown(activity).getView();
        assertTrue(explore.findViewById(R.id.error_view).isShown());
        // The message reads in the page's text colour, the button's text in the inverse.
        TextView message = (TextView) ((ViewGroup) explore.findViewById(R.id.error_view)).getChildAt(0);
        assertEquals(ThemeAttributeResolver.resolveColor(activity, R.attr.ytTextPrimary), message.getCurrentTextColor());
        assertEquals(ThemeAttributeResolver.resolveColor(activity, R.attr.ytTextPrimaryInverse), ((TextView) explore.findViewById(R.id.retry_button)).getCurrentTextColor());
        // Both the default network flag and a connected Wi-Fi network are set before retrying, so
        // the retried load finds a network.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(true);
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        explore.findViewById(R.id.retry_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(explore.findViewById(R.id.error_view).isShown());
        // The same explore view is checked again: the retry fills the page in place.
        assertTrue(showsText(explore, "Northern Lights"));
    }

    @Test
    public void aFirstRunOpensTheOnboardingPage() {
        // The flag is set before the activity is built, since the first page is chosen at startup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("first_run", true).commit();
        MusicActivity activity = start();
        PageFragment page = shown(activity);
        assertTrue(page instanceof OnboardingBrowseFragment);
        assertTrue(showsText(page.getView(), "The Brass Orchard"));
    }

    /** The view under the view that shows the text, or its clickable parent. */
    private static View find(View view, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View shown = found.get(0);
        while (!shown.isClickable()) shown = (View) shown.getParent();
        return shown;
    }

    @Test
    public void onboardingsDoneSendsThePickedArtistsAndHandsOverToHome() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("first_run", true).commit();
        MusicActivity activity = start();
        View page = shown(activity).getView();
        View done = find(page, "Done");
        // Done stays disabled after one pick and is enabled after the second.
        assertFalse(done.isEnabled());
        find(page, "Aurora Lane").performClick();
        assertFalse(done.isEnabled());
        find(page, "Cedar & Smoke").performClick();
        assertTrue(done.isEnabled());

        done.performClick();
        // The picked artists reach the server in the order they were tapped.
        assertEquals(java.util.List.of("UCaurora", "UCcedar"), activity.peer().server.pickedArtists);
        // Done clears first_run, so the next start opens home, as the last assert checks with a
        // new activity.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("first_run", true));
        PageFragment home = shown(activity);
        assertTrue(home instanceof TopLevelBrowseFragment);
        assertTrue(showsText(home.getView(), "Listen again"));
        assertTrue(shown(start()) instanceof TopLevelBrowseFragment);
    }

    /**
     * Wraps a value in an empty Command by setting it under the given extension, the way the
     * router reads commands.
     */
    private static Command command(ExtensionDescriptor extension, Object value) {
        Command command = new Command();
        extension.set(command, value);
        return command;
    }

    @Test
    public void aDeepLinkOpensThePageTheServerResolvesItTo() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://music.example/channel/UCbrass"));
        // A view intent passed at build time is handled during startup. The server maps the
        // channel link to a generic page for that artist.
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        PageFragment page = shown(activity);
        assertTrue(page instanceof GenericFragment);
        assertTrue(showsText(page.getView(), "The Brass Orchard"));
        assertTrue(showsText(page.getView(), "Horn Section Sunday"));

        // A channel the server cannot resolve leaves the pages as they are and shows the
        // url_resolver_failed toast.
        activity.peer().handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://music.example/channel/UCnobody")));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.url_resolver_failed), ShadowToast.getTextOfLatestToast());
        // A page that the server fails to give shows its spinner while it loads, and says so once its load has failed.
        activity.peer().handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://music.example/browse/FEmusic_radio_builder")));
        // Only the next main-looper task runs, so the new page exists with its spinner before its
        // failing load is delivered.
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        ViewGroup container = activity.findViewById(R.id.fragment_container);
        assertTrue(container.getChildAt(container.getChildCount() - 1).findViewById(R.id.loading_spinner).isShown());
        // shown idles the rest of the tasks, so the load has failed by the time the error view is
        // checked.
        PageFragment failed = shown(activity);
        assertTrue(failed instanceof LikedFragment);
        assertTrue(failed.getView().findViewById(R.id.error_view).isShown());
    }

    @Test
    public void anEntityCommandOpensItsPageOrSaysNavigationIsUnavailable() {
        MusicActivity activity = start();
        // An entity id the server does not know shows the navigation_unavailable toast instead of
        // opening a page.
        activity.peer().commandRouter.navigate(command(ExecuteEntityCommand.extension, new ExecuteEntityCommand("UCnobody")), null);
        assertEquals(activity.getString(R.string.navigation_unavailable), ShadowToast.getTextOfLatestToast());
        activity.peer().commandRouter.navigate(command(ExecuteEntityCommand.extension, new ExecuteEntityCommand("MPREtides")), null);
        assertEquals("MPREtides", shown(activity).browseModel.getBrowseId());
    }

    @Test
    public void aListOfCommandsRunsOneCommandAtATimeInOrder() {
        MusicActivity activity = start();
        IterateCommandsCommand iterate = new IterateCommandsCommand("tour");
        iterate.commands.add(command(BrowseEndpointExtensions.browseEndpoint, new BrowseEndpoint("UCaurora")));
        iterate.commands.add(command(BrowseEndpointExtensions.browseEndpoint, new BrowseEndpoint("UCcedar")));
        Command tour = command(IterateCommandsCommand.extension, iterate);
        // The same tour command is sent three times. Each send runs the next command in its list
        // and wraps to the start after the last: UCaurora, then UCcedar, then UCaurora again.
        String[] expected = {"UCaurora", "UCcedar", "UCaurora"};
        for (String browseId : expected) {
            activity.peer().commandRouter.navigate(tour, null);
            assertEquals(browseId, shown(activity).browseModel.getBrowseId());
        }
    }

    @Test
    public void anEmptySectionSaysSoUntilItsReloadCommandBringsItsItems() {
        MusicActivity activity = start();
        MusicServer server = activity.peer().server;
        MusicServer.Playlist roadTrip = server.playlist("Night drive");
        // A new playlist has no songs, so its section shows the empty message.
        activity.peer().pageController.navigate(roadTrip.id, false);
        View page = shown(activity).getView();
        assertTrue(showsText(page, "This playlist has no songs yet"));

        // The song is added on the server only. The page keeps its empty message until the reload
        // command fetches the section again.
        server.addToPlaylist(roadTrip.id, "s4");
        ReloadEndpoint reload = new ReloadEndpoint();
        reload.sectionId = roadTrip.id;
        reload.reloadContext = new ReloadContext();
        reload.bitField = 3;
        // The reload targets the playlist's section by its id, and the asserts check that same
        // page view, which is updated in place.
        activity.peer().commandRouter.navigate(command(ReloadEndpoint.extension, reload), null);
        ShadowLooper.idleMainLooper();
        assertTrue(showsText(page, "Undertow"));
        assertFalse(showsText(page, "This playlist has no songs yet"));
    }

    @Test
    public void theLibrarysSelectorOpensItsDownloadsPage() {
        MusicActivity activity = start();
        tapTab(activity, 2);
        android.widget.Spinner selector = selector(shown(activity).getView());
        // The dropdown starts on the current page, Library, and offers Downloads at position 1.
        assertEquals("Library", selector.getSelectedItem().toString());
        assertEquals("Downloads", selector.getItemAtPosition(1).toString());
        selector.setSelection(1);
        ShadowLooper.idleMainLooper();
        PageFragment downloads = shown(activity);
        assertEquals("FEmusic_offline", downloads.browseModel.getBrowseId());
        assertTrue(showsText(downloads.getView(), "No downloads yet"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void anEmptyShelfsMessageOnAPageWithOtherSectionsShowsBelowThemNotOverThem() {
        MusicActivity activity = start();
        activity.peer().pageController.navigate("FEmusic_offline", false);
        View page = shown(activity).getView();
        // The page-wide empty message stays hidden because the page has other sections.
        assertEquals(View.GONE, page.findViewById(R.id.empty_state_message).getVisibility());
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        page.findViewsWithText(found, "No downloads yet", View.FIND_VIEWS_WITH_TEXT);
        int[] message = new int[2];
        found.get(0).getLocationInWindow(message);
        View carousel = (View) page.findViewById(R.id.carousel_content).getParent();
        int[] carouselAt = new int[2];
        carousel.getLocationInWindow(carouselAt);
        assertTrue(found.get(0).isShown());
        // The message's top edge must be at or below the carousel's bottom edge, so the two never
        // overlap.
        assertTrue(message[1] >= carouselAt[1] + carousel.getHeight());
    }

    @Test
    public void theDeviceFilesPageListsTheMediaStoresSongsOrSaysItHoldsNone() {
        // Registers the media store content provider under the media authority so the device files
        // page has something to query.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MusicActivity activity = start();
        activity.peer().pageController.navigate("FEmusic_library_sideloaded_tracks", false);
        View files = shown(activity).getView();
        assertTrue(showsText(files, "No songs on this device"));
        // The songs are written after the page has loaded, so they appear only after the pull
        // below reloads it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("device_songs", "Harbour Lights/Aurora Lane/Tides|Copper Morning").commit();
        pull(files.findViewWithTag("swipe-to-refresh"));
        assertTrue(showsText(files, "Harbour Lights") && showsText(files, "Copper Morning"));
        assertFalse(showsText(files, "No songs on this device"));
    }

    @Test
    public void anOfflineStartListsTheDeviceFilesUnderTheToolbarsMenuOverTabsWithIcons() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("device_songs", "Harbour Lights/Aurora Lane/Tides").commit();
        // Offline at startup, the app opens the device files page instead of home.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MusicActivity activity = start();
        PageFragment files = shown(activity);
        assertEquals("FEmusic_library_sideloaded_tracks", files.browseModel.getBrowseId());
        assertTrue(showsText(files.getView(), "Harbour Lights"));
        View screen = activity.getWindow().getDecorView();
        assertTrue(showsText(screen, "History") && showsText(screen, "Alex Rivera"));
        assertTrue(activity.findViewById(R.id.action_search_button).isShown());
        // Index 1 of getCompoundDrawables() is the top drawable, so the library tab shows an icon
        // above its label.
        assertNotNull(((TextView) ((LinearLayout) activity.findViewById(R.id.pivot_bar)).getChildAt(2)).getCompoundDrawables()[1]);
    }

    /** The page's dropdown. */
    private static android.widget.Spinner selector(View page) {
        android.widget.Spinner selector = null;
        for (View view : page.getTouchables()) {
            if (view instanceof android.widget.Spinner) selector = (android.widget.Spinner) view;
        }
        return selector;
    }

    @Test
    public void aDropdownShowsTheChoiceInForceAfterBackAndAfterASortThatFails() {
        MusicActivity activity = start();
        tapTab(activity, 2);
        PageFragment library = shown(activity);
        android.widget.Spinner selector = selector(library.getView());
        // The first pick opens Downloads, and back returns to the same library fragment.
        selector.setSelection(1);
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        assertSame(library, shown(activity));
        // The library's dropdown shows Library again after back. Picking position 1 a second time
        // therefore counts as a change and opens Downloads again.
        assertEquals("Library", selector.getSelectedItem().toString());
        selector.setSelection(1);
        assertEquals("FEmusic_offline", shown(activity).browseModel.getBrowseId());

        // Offline, a sort of the playlist fails: the error shows, and the menu reads the order the playlist keeps.
        activity.peer().pageController.navigate("VLPL1", false);
        android.widget.Spinner sort = selector(shown(activity).getView());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Offline, the sort request fails. The dropdown goes back to the playlist's own order and
        // the server records no order for it.
        sort.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("Playlist order", sort.getSelectedItem().toString());
        assertFalse(activity.peer().server.playlistOrders.containsKey("VLPL1"));
    }

    private static int backgroundColor(View view) {
        // The cast needs a plain colour background. Any other background type throws
        // ClassCastException.
        return ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void artistAlbumAndChartPagesShowTheirHeadersAndGoBack() {
        MusicActivity activity = start();
        PageFragment home = shown(activity);
        BrowsePageController pages = activity.peer().pageController;

        pages.navigate("UCcedar", false);
        View artist = shown(activity).getView();
        assertEquals("Cedar & Smoke", ((TextView) artist.findViewById(R.id.entity_header_title)).getText().toString());
        // The artist page's app bar has a fully transparent colour, 0.
        assertEquals(0, backgroundColor(artist.findViewById(R.id.app_bar_layout)));
        // Subscribing records the channel id in the fake server's subscriptions.
        artist.findViewById(R.id.subscribe_button).performClick();
        assertTrue(activity.peer().server.subscriptions.contains("UCcedar"));

        pages.navigate("MPREgroove", false);
        View album = shown(activity).getView();
        android.widget.Toolbar albumBar = album.findViewById(R.id.detail_page_toolbar);
        // The album toolbar title joins the album and the artist with a bullet.
        assertEquals("Orchard Groove \u2022 The Brass Orchard", albumBar.getTitle().toString());
        assertEquals(activity.getColor(R.color.black_header_color), backgroundColor(albumBar));

        pages.navigate("FEmusic_charts", false);
        View charts = shown(activity).getView();
        assertTrue(charts.findViewById(R.id.collapsing_toolbar_layout_background_container).isShown());
        assertTrue(showsText(charts, "Horn Section Sunday"));
        ViewGroup toolbar = charts.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicking the charts toolbar's image button leaves charts for the album below it on
            // the stack.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertEquals("MPREgroove", shown(activity).browseModel.getBrowseId());
        activity.onBackPressed();
        // Two backs pass the album and then the artist, returning to the original home fragment.
        activity.onBackPressed();
        assertSame(home, shown(activity));
    }
}

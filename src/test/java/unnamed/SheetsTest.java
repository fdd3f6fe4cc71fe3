/*
 * Robolectric tests for menus, bottom and contextual sheets, dialogs, loading overlays and
 * anchored tooltips in the main music activity. A fresh activity is built before each test; open
 * navigates it to a browse id, tap clicks by shown text or description across all windows topmost
 * first, and two finders split matches between the activity's own window and every other shown
 * window. That split lets a test tell whether content appeared in a sheet or on the page. The wide
 * landscape qualifiers and experiment values change which kind of sheet the app uses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import anddea.youtube.music.R;
import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Menus, sheets and detail pages, through the running app on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SheetsTest {
    /**
     * Reassigned by a test that must build its activity after writing a preference.
     */
    private MusicActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
    }

    private void open(String browseId) {
        // Idling afterwards lets the page's load and render callbacks finish before the test looks
        // for text.
        activity.peer().pageController.navigate(browseId, false);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view that shows the text or is described by it, in the topmost window first, as the start command does. */
    private void tap(String text) {
        // Unlike the settings tests' helper, this one does not idle before collecting windows, so
        // it relies on earlier steps having idled.
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        java.util.Collections.reverse(windows);
        assertTrue(text, windows.stream().anyMatch(window -> Start.Host.tap(window, text)));
        ShadowLooper.idleMainLooper();
    }

    private List<View> onPage(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches only the activity's own window and matches text only, by case-insensitive
        // substring, so a count includes every view whose text contains the string.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The views that show the text in the windows over the activity's (dialogs, sheets, popups). */
    private List<View> inSheets(String text) {
        ArrayList<View> found = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Skips the activity's decor view and any window not currently shown, so only dialogs,
            // sheets and popups are searched.
            if (window != activity.getWindow().getDecorView() && window.isShown()) window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return found;
    }

    @Test
    public void rowMenuOpensInABottomSheetOnAPhoneAndItsItemNavigates() {
        // On the default narrow screen the row menu opens as a MenuBottomSheetDialog under the tag
        // menu; picking Go to album closes it and shows the album's subtitle once on the page.
        open("UCaurora");
        tap("Menu");
        assertEquals(1, inSheets("Go to album").size());
        assertTrue(activity.getFragmentManager().findFragmentByTag("menu") instanceof MenuBottomSheetDialog);
        tap("Go to album");
        assertTrue(inSheets("Go to artist").isEmpty());
        assertEquals(1, onPage("Northern Lights \u2022 Aurora Lane").size());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void rowMenuOpensInTheContextualSheetOnATablet() {
        // On a wide screen the same menu opens in a contextual sheet with no fragment under the
        // menu tag, and picking an item closes it.
        open("UCaurora");
        tap("Menu");
        assertEquals(1, inSheets("Go to artist").size());
        assertEquals(null, activity.getFragmentManager().findFragmentByTag("menu"));
        tap("Go to artist");
        assertTrue(inSheets("Go to album").isEmpty());
    }

    @Test
    public void anEmptyPlaylistsPlayItemShowsDisabledAndDoesNothing() {
        open("FEmusic_library_landing");
        // Climbs from the playlist's title through its parents to the first ancestor holding a
        // contextual menu anchor, which is the row; an ancestor with that anchor must exist.
        View row = onPage("Road trip").get(0);
        while (row.findViewById(R.id.contextual_menu_anchor) == null) row = (View) row.getParent();
        row.findViewById(R.id.contextual_menu_anchor).performClick();
        ShadowLooper.idleMainLooper();
        TextView play = (TextView) inSheets("Play").get(0);
        // Play for an empty playlist is drawn in the theme's disabled text colour and its row
        // cannot be clicked, while the sheet stays open.
        assertEquals(ThemeAttributeResolver.resolveColor(activity, R.attr.ytTextDisabled), play.getCurrentTextColor());
        assertFalse(((View) play.getParent()).isClickable());
        assertFalse(inSheets("Play").isEmpty());
    }

    @Test
    public void toolbarHistoryItemFollowsItsSettingAndOpensTheHistoryPage() {
        assertEquals(1, onPage("History").size());
        // The History toolbar item follows the hide_history_button preference; the menu is
        // invalidated after each write so it is rebuilt with the new value.
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("hide_history_button", true).commit();
        activity.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        assertTrue(onPage("History").isEmpty());
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("hide_history_button", false).commit();
        activity.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        tap("History");
        assertEquals(1, onPage("Recently played").size());
    }

    @Test
    public void headerMenusShareOpensTheServersElementInASheetThatBackCloses() {
        open("UCaurora");
        tap("Page menu");
        // The page menu's Share opens the server's element in an ElementBottomSheet under the tag
        // element.
        tap("Share");
        assertTrue(activity.getFragmentManager().findFragmentByTag("element") instanceof ElementBottomSheet);
        View link = inSheets("https://music.example/channel/UCaurora").get(0);
        // Both key down and key up are sent to the sheet's window, because a dialog starts
        // tracking back on down and handles it on up; afterwards the link and the fragment are
        // gone.
        link.getRootView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        link.getRootView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(inSheets("https://music.example/channel/UCaurora").isEmpty());
        assertEquals(null, activity.getFragmentManager().findFragmentByTag("element"));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void withoutTheServersFlagATabletTakesTheBottomSheet() {
        // Setting this experiment value to false makes even the wide screen use the bottom sheet.
        activity.peer().experimentConfig.values.put(45386415L, false);
        open("UCaurora");
        tap("Menu");
        assertTrue(activity.getFragmentManager().findFragmentByTag("menu") instanceof MenuBottomSheetDialog);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void theSecondContextualSheetSitsInsideTheScreenNextToItsAnchor() {
        // With contextualSheetV2 the sheet is its own window; its WindowManager.LayoutParams must
        // keep x and x + width within the screen's pixel width, and no menu fragment is added.
        activity.peer().experimentConfig.contextualSheetV2 = true;
        open("UCaurora");
        tap("Menu");
        View sheet = inSheets("Go to artist").get(0).getRootView();
        assertTrue(sheet.getLayoutParams() instanceof android.view.WindowManager.LayoutParams);
        android.view.WindowManager.LayoutParams at = (android.view.WindowManager.LayoutParams) sheet.getLayoutParams();
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        assertTrue(at.x >= 0 && at.x + at.width <= screen);
        assertEquals(null, activity.getFragmentManager().findFragmentByTag("menu"));
    }

    @Test
    public void aSurveyCommandCoversTheScreenUntilTheServerAnswers() {
        // A 3000 ms comments_latency_ms delays the survey response; the activity is rebuilt after
        // the write so the new instance starts with the delay set.
        android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("comments_latency_ms", "3000").commit();
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        tap("Menu");
        tap("Send feedback");
        LoadingOverlayFragment overlay = (LoadingOverlayFragment) activity.getFragmentManager().findFragmentByTag("loading_overlay");
        assertTrue(overlay.getDialog().isShowing());
        View cover = overlay.getDialog().getWindow().getDecorView();
        // The overlay's dialog window matches the activity's decor view in both width and height,
        // so it covers the whole screen while the survey loads.
        assertEquals(activity.getWindow().getDecorView().getWidth(), cover.getWidth());
        assertEquals(activity.getWindow().getDecorView().getHeight(), cover.getHeight());
        assertTrue(inSheets("Love it").isEmpty());
        // Advancing the main looper by exactly the delay runs the answer, which hides the overlay
        // and shows the survey.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(overlay.getDialog() != null && overlay.getDialog().isShowing());
        assertEquals(1, inSheets("Love it").size());
    }

    @Test
    public void aSurveyThatFailsOfflineUncoversTheScreenToo() {
        tap("Menu");
        // The network is removed after the menu opens, so Send feedback fails offline; the overlay
        // is then either never made or already hidden, and no survey appears.
        org.robolectric.Shadows.shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap("Send feedback");
        LoadingOverlayFragment overlay = (LoadingOverlayFragment) activity.getFragmentManager().findFragmentByTag("loading_overlay");
        assertTrue(overlay == null || overlay.getDialog() == null || !overlay.getDialog().isShowing());
        assertTrue(inSheets("Love it").isEmpty());
    }

    @Test
    public void theServersCastTooltipDimsTheScreenAroundItsAnchorUntilATapAway() {
        // Starting playback of s1 and tapping the artist's name brings up the cast tooltip over
        // the screen.
        activity.peer().playbackService.play("s1", null);
        ShadowLooper.idleMainLooper();
        tap("Aurora Lane");
        assertEquals(1, onPage("Play the video of \u201cPolar Night\u201d on your TV").size());
        ViewGroup screen = (ViewGroup) activity.getWindow().getDecorView();
        // The dimming overlay is the decor view's second-to-last child; its anchorBounds must
        // equal the cast button's rectangle in window coordinates.
        AnchorOverlayView overlay = (AnchorOverlayView) screen.getChildAt(screen.getChildCount() - 2);
        View anchor = activity.findViewById(R.id.cast_button_container);
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        assertEquals(new android.graphics.RectF(at[0], at[1], at[0] + anchor.getWidth(), at[1] + anchor.getHeight()), overlay.anchorBounds);
        assertTrue(anchor.getWidth() > 0);
        // A touch inside the anchor is not consumed by the overlay, while one near the bottom-left
        // corner is consumed and dismisses the tooltip and detaches the overlay.
        assertFalse(touch(overlay, at[0] + 1, at[1] + 1));
        assertTrue(touch(overlay, 1, screen.getHeight() - 1));
        assertTrue(onPage("Play the video of \u201cPolar Night\u201d on your TV").isEmpty());
        assertTrue(overlay.getParent() == null);
    }

    private static boolean touch(View view, float x, float y) {
        // Returns whether the down event was consumed; the up is always sent afterwards so the
        // gesture completes before the looper is idled.
        boolean down = view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        return down;
    }
}

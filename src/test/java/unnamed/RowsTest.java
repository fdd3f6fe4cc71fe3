/*
 * Robolectric tests that start a full MusicActivity and check how list rows, carousels, chips,
 * taste-builder tiles, like buttons, the sort menu, the downloads page, a launcher shortcut and
 * the playing indicator render and react. A test either finds rows already on screen by their text
 * (homeRow, onPage) and climbs the view tree to the row root, or builds one presenter through the
 * peer's registry with show and binds a model into a 1080-pixel-wide parent. Taps and touches are
 * followed by idling the main looper so posted work runs, and results are read back from views or
 * from peer.server, peer.downloadsStore and the page controller. start runs before every test, so
 * each test gets a newly set-up activity and its own parent container.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.player.indicator.RoundedPlayingIndicatorView;
import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;
import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The row presenters, made by the presenter registry that the running app fills, on the server stand-in's items. */
@RunWith(RobolectricTestRunner.class)
public class RowsTest {
    /**
     * Rebuilt by start before each test; peer exposes the registry, server, download store, page
     * controller and flags that the tests drive directly.
     */
    private MusicActivity activity;
    private MusicActivityPeer peer;
    /**
     * Container for presenters made by show; attached under the content view so bound rows sit in
     * the activity's window and can be measured, laid out and clicked.
     */
    private FrameLayout parent;

    @Before
    public void start() {
        // setup() drives the activity through creation to a resumed, visible state before the peer
        // is read.
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        peer = activity.peer();
        // parent joins android.R.id.content on the next line, which puts it in the same window as
        // the app's own pages.
        parent = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(parent);
    }

    /** Makes the model's presenter through the app's registry, binds it and lays it out on screen. */
    private BindableItem show(Object model, InteractionContext context) {
        ItemUnbindEvent registry = peer.presenterRegistry;
        // getViewType chooses the view type for the model and createItem builds the matching
        // presenter with parent as its parent.
        BindableItem presenter = registry.createItem(registry.getViewType(model), parent);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the row takes its natural
        // height.
        parent.addView(presenter.getView(), new FrameLayout.LayoutParams(-1, -2));
        // The context carries the flags a test sets, such as isDraggable or isFirstItem, and the
        // view is already attached when it is bound.
        presenter.bind(context, model);
        // Measures at exactly 1080 px wide and at most 1920 px high, then lays out at the measured
        // height, so sizes and positions can be read without a real layout pass.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        parent.layout(0, 0, 1080, parent.getMeasuredHeight());
        return presenter;
    }

    /**
     * The generic findViewById result is cast to TextView on return, so an id that names another
     * view type throws ClassCastException here.
     */
    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    /** The view that shows the text on the page, once the page is opened. */
    private View onPage(String browseId, String text) {
        peer.pageController.navigate(browseId, false);
        // Running the main looper lets the navigation and page binding finish before the search.
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitively on any text that contains the string,
        // not only whole texts.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the last match in tree order, which skips earlier copies of the same text; no
        // match throws IndexOutOfBoundsException.
        return found.get(found.size() - 1);
    }

    /** The row of the home page that shows the title. */
    private View homeRow(String title) {
        // Does not navigate; it searches whatever page is on screen, which after start is the one
        // these tests call home.
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // Climbs from the first match until it reaches a SwipeLayout row or a view that contains a
        // carousel_content list, so one helper returns either a song row or a whole shelf.
        while (!(view instanceof SwipeLayout) && view.findViewById(R.id.carousel_content) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void songRowShowsItsTextsOpensItsMenuAndPlaysOnTap() {
        View row = homeRow("Slow Aurora");
        assertEquals("Slow Aurora", text(row, R.id.title).getText().toString());
        assertEquals("Song \u2022 Aurora Lane \u2022 Northern Lights", text(row, R.id.subtitle).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.thumbnail_parent).getVisibility());
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.thumbnail_parent)).getChildCount());

        // Slow Aurora has no subtitle badges, while Glass Harbour has one whose icon holds a
        // drawable.
        assertEquals(0, ((ViewGroup) row.findViewById(R.id.subtitle_badges_container)).getChildCount());
        ViewGroup likedBadges = homeRow("Glass Harbour").findViewById(R.id.subtitle_badges_container);
        assertNotNull(((android.widget.ImageView) likedBadges.getChildAt(0).findViewById(R.id.icon)).getDrawable());

        // The menu opens in its own window, so the search below covers every window known to
        // WindowManagerGlobal, not only the activity's decor view.
        row.findViewById(R.id.contextual_menu_anchor).performClick();
        ShadowLooper.idleMainLooper();
        ArrayList<View> sheet = new ArrayList<>();
        android.view.WindowManagerGlobal.getInstance().getWindowViews().forEach(window -> window.findViewsWithText(sheet, "Go to album", View.FIND_VIEWS_WITH_TEXT));
        assertEquals(1, sheet.size());

        // Tapping the content area records the song id s3 as the first entry of the server
        // history.
        row.findViewById(R.id.two_column_item_content_parent).performClick();
        assertEquals("s3", peer.server.history.get(0));
    }

    @Test
    public void draggableRowShowsItsHandleAndSendsNoTap() {
        InteractionContext context = new InteractionContext();
        // With isDraggable set, the row shows its drag handle, reports swipe flags of 3 and a tap
        // on its content adds nothing to the server history.
        context.put("isDraggable", true);
        BindableItem presenter = show(ServerItems.song(peer.server, peer.server.songs.get("s5")), context);
        View row = presenter.getView();
        assertEquals(View.VISIBLE, row.findViewById(R.id.drag_handle_indicator).getVisibility());
        assertEquals(3, ((ItemViewHolder) presenter).getSwipeFlags());
        row.findViewById(R.id.two_column_item_content_parent).performClick();
        assertFalse(peer.server.history.contains("s5"));
    }

    @Test
    public void playlistRowSwipesToItsRemoveAction() {
        // Climbs from the title text to its SwipeLayout row.
        View title = onPage("VLPL1", "Woodsmoke Waltz");
        while (!(title instanceof SwipeLayout)) title = (View) title.getParent();
        SwipeLayout row = (SwipeLayout) title;
        ShadowLooper.idleMainLooper();
        // All three events share one time stamp and y of 40; x runs 600, 300, 100, a 500 px
        // leftward drag.
        long now = android.os.SystemClock.uptimeMillis();
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 100}}) {
            row.dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], touch[1], 40, 0));
        }
        // The third child, the sliding content, must end shifted left by the full width of the
        // primary actions, within half a pixel.
        assertEquals(-row.primaryActions.getWidth(), row.getChildAt(2).getTranslationX(), 0.5f);
        TextView remove = (TextView) row.primaryActions.getChildAt(0);
        assertEquals("Remove", remove.getText().toString());
        remove.performClick();
        ShadowLooper.idleMainLooper();
        // Removing Woodsmoke Waltz leaves the other two rows of the playlist in their order.
        assertEquals(List.of("Glass Harbour", "Horn Section Sunday"), titlesOnPageOf(onPage("VLPL1", "Glass Harbour")));
    }

    @Test
    public void homeCarouselShowsItsItemsAndHeaderChipsAndItsShelvesAreDivided() {
        View shelf = homeRow("Albums for you");
        RecyclerView items = shelf.findViewById(R.id.carousel_content);
        // Four items are bound as list children, and a 300 px scrollBy must move the list.
        assertEquals(4, items.getChildCount());
        assertEquals("Embers", text(items.getChildAt(0), R.id.title).getText().toString());
        items.scrollBy(300, 0);
        assertTrue(items.getScrollX() > 0);
        // The header group's child 0 reads "New releases" and child 2 is a group with three
        // children.
        ViewGroup header = (ViewGroup) ((ViewGroup) shelf.findViewById(R.id.header_container)).getChildAt(0);
        assertEquals("New releases", ((TextView) header.getChildAt(0)).getText().toString());
        assertEquals(3, ((ViewGroup) header.getChildAt(2)).getChildCount());

        // viewsWithId walks the whole window, where three line views are expected and the first is
        // visible.
        List<View> lines = viewsWithId(activity.getWindow().getDecorView(), R.id.line, new ArrayList<>());
        assertEquals(3, lines.size());
        assertEquals(View.VISIBLE, lines.get(0).getVisibility());
        InteractionContext first = new InteractionContext();
        first.put("isFirstItem", true);
        // A standalone divider with layoutType 1 bound as the first item keeps a 1 px divider
        // height and hides its line.
        ShelfDividerModel hiddenFirst = (ShelfDividerModel) ServerItems.divider();
        hiddenFirst.layoutType = 1;
        View hidden = show(hiddenFirst, first).getView();
        assertEquals(1, hidden.findViewById(R.id.divider).getLayoutParams().height);
        assertEquals(View.GONE, hidden.findViewById(R.id.line).getVisibility());
    }

    /**
     * A 360dp by 1600dp screen with native graphics, so text is measured and wrapped by the real
     * text layout.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void carouselHeaderReadsAsAShelfTitleAndEachItemShowsItsCoverOverItsWholeTexts() {
        View shelf = homeRow("Albums for you");
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Listen again", View.FIND_VIEWS_WITH_TEXT);
        TextView shelfTitle = (TextView) found.get(0);
        // The header title is child 1 of the header group; colour, size and left text edge (window
        // x plus left padding) must match the "Listen again" shelf title.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) shelf.findViewById(R.id.header_container)).getChildAt(0)).getChildAt(1);
        assertEquals(shelfTitle.getCurrentTextColor(), title.getCurrentTextColor());
        assertEquals(shelfTitle.getTextSize(), title.getTextSize(), 0f);
        assertEquals(left(shelfTitle) + shelfTitle.getPaddingLeft(), left(title) + title.getPaddingLeft());

        RecyclerView items = shelf.findViewById(R.id.carousel_content);
        // For each bound item the cover spans the item's width, and title and subtitle start below
        // the cover, end inside the item's right edge and fit within their maximum line count.
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            View cover = item.findViewById(R.id.thumbnail_parent);
            assertEquals(item.getWidth(), cover.getWidth());
            for (int id : new int[] {R.id.title, R.id.subtitle}) {
                TextView text = item.findViewById(id);
                assertTrue(top(text) >= top(cover) + cover.getHeight());
                assertTrue(left(text) + text.getWidth() <= left(item) + item.getWidth());
                assertTrue(text.getLineCount() <= text.getMaxLines());
            }
        }
    }

    /**
     * X of the view's top-left corner in window coordinates; top below returns the y of the same
     * point.
     */
    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Depth-first and pre-order: root is added before its children, which are visited by index, so
     * matches come out in layout order into the list that was passed in.
     */
    private static List<View> viewsWithId(View root, int id, List<View> found) {
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) viewsWithId(((ViewGroup) root).getChildAt(i), id, found);
        }
        return found;
    }

    @Test
    public void genreButtonsAndChipsToggleAndASelectedChipTracesItsOutline() {
        // The view showing "Funk" is itself the GenreButton; one click checks it and sets its
        // state's selected flag.
        GenreButton button = (GenreButton) onPage("FEmusic_tastebuilder", "Funk");
        button.performClick();
        assertTrue(button.isChecked());
        assertTrue(button.state.selected);

        // The experiment flag under this key is set before the chip view is built, so the chip is
        // made with it on.
        peer.experimentFlags.values.put(45702132L, true);
        ChipCloudChipRenderer chip = new ChipCloudChipRenderer();
        chip.text = SpannedTextUtil.fromString("Albums");
        chip.presenceBits |= 2;
        ChipCloudChipView chipView = (ChipCloudChipView) show(chip, new InteractionContext()).getView();
        assertEquals("Albums", chipView.textView.getText().toString());
        assertFalse(chipView.rippleDrawable.isVisible());
        // The first click selects both the model and the view and shows the ripple; the second
        // turns the view's selection and the ripple off.
        chipView.performClick();
        assertTrue(chip.isSelected);
        assertTrue(chipView.isSelected());
        assertTrue(chipView.rippleDrawable.isVisible());
        chipView.performClick();
        assertFalse(chipView.isSelected());
        assertFalse(chipView.rippleDrawable.isVisible());
    }

    @Test
    public void tastePickerMarksThePickedTilesAndEnablesItsGroupPastTheThreshold() {
        View firstTile = onPage("FEmusic_tastebuilder", "Aurora Lane");
        while (!(firstTile.getParent() instanceof RecyclerView)) firstTile = (View) firstTile.getParent();
        RecyclerView list = (RecyclerView) firstTile.getParent();
        int position = list.indexOfChild(firstTile);
        // The child index serves as the adapter position, which holds while the list shows its
        // first item at the top.
        TastebuilderItem first = (TastebuilderItem) ((BoundAdapter) list.getAdapter()).getItems().get(position);
        // The group's controller stays disabled after one pick and becomes enabled after the
        // neighbouring tile is picked as well.
        GroupController done = first.group.state.controller;
        assertFalse(done.enabled);

        firstTile.performClick();
        assertTrue(first.selected);
        // A picked tile shows its check icon and appends ", selected" to its description.
        assertEquals(View.VISIBLE, firstTile.findViewById(R.id.icon).getVisibility());
        assertEquals("Aurora Lane, selected", firstTile.getContentDescription().toString());
        assertFalse(done.enabled);
        list.getChildAt(position + 1).performClick();
        assertTrue(done.enabled);
    }

    @Test
    public void likeChangesTheButtonsRecordsOnTheServerAndShowsTheIntroOnce() {
        View panel = homeRow("Salt and Silver");
        View likeButton = panel.findViewById(R.id.like_button);
        assertEquals("Like", likeButton.getContentDescription().toString());

        // The first like selects the button, changes its description to "Undo like", records s5
        // first on the server and shows an intro dialog.
        likeButton.performClick();
        assertTrue(likeButton.isSelected());
        assertEquals("Undo like", likeButton.getContentDescription().toString());
        assertEquals("s5", peer.server.likes.get(0));
        AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(intro.isShowing());
        intro.dismiss();

        // Dislike clears the like both on the button and on the server; liking again leaves the
        // latest dialog the dismissed intro, so no new one is shown.
        panel.findViewById(R.id.dislike_button).performClick();
        assertFalse(likeButton.isSelected());
        assertFalse(peer.server.likes.contains("s5"));
        likeButton.performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void sortMenuReordersItsPlaylistPage() {
        // Adding s1 gives the playlist four songs, enough for the two orders below to differ.
        peer.server.addToPlaylist("VLPL1", "s1");
        View selected = onPage("VLPL1", "Playlist order");
        while (!(selected instanceof Spinner)) selected = (View) selected.getParent();
        Spinner spinner = (Spinner) selected;
        assertEquals(List.of("Glass Harbour", "Horn Section Sunday", "Woodsmoke Waltz", "Polar Night"), titlesOnPageOf(spinner));

        // Position 1 stores order 1 for VLPL1 on the server and the reloaded page lists the songs
        // by title.
        spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, peer.server.playlistOrders.get("VLPL1").intValue());
        View menu = onPage("VLPL1", "Title");
        assertEquals(List.of("Glass Harbour", "Horn Section Sunday", "Polar Night", "Woodsmoke Waltz"), titlesOnPageOf(menu));
    }

    /** The titles of the rows of the list that holds the view, in order. */
    private static List<String> titlesOnPageOf(View view) {
        while (!(view instanceof RecyclerView)) view = (View) view.getParent();
        // The titles are gathered only from the list's attached children, in tree order.
        List<String> titles = new ArrayList<>();
        for (View title : viewsWithId(view, R.id.title, new ArrayList<>())) titles.add(((TextView) title).getText().toString());
        return titles;
    }

    @Test
    public void downloadsPageShowsTheKeptAndAutomaticPlaylistsLastKeptFirst() throws InterruptedException {
        // Before any download the page shows only its empty message.
        assertEquals("No downloads yet", ((TextView) onPage("FEmusic_offline", "No downloads yet")).getText().toString());
        peer.downloadsStore.download("MPREtides");
        // The short pauses keep the three downloads apart in time; the expected order lists the
        // last one, LM, first.
        Thread.sleep(5);
        peer.downloadsStore.download("VLPL1");
        Thread.sleep(5);
        peer.downloadsStore.download("LM");
        // Reloads the downloads page so it picks up the new entries before it is opened.
        peer.pageController.load(peer.pageController.getPage("FEmusic_offline"), false);
        View liked = onPage("FEmusic_offline", "Liked music");
        // Songs, Episodes and Smart downloads come first, ahead of the kept items.
        assertEquals(List.of("Songs", "Episodes", "Smart downloads", "Liked music", "Evening favourites", "Tides"), titlesOnPageOf(liked));
        View album = onPage("FEmusic_offline", "Album \u2022 2 songs");
        while (!(album instanceof SwipeLayout)) album = (View) album.getParent();
        // Tapping the album row's content opens the MPREtides page.
        album.findViewById(R.id.two_column_item_content_parent).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("MPREtides", peer.pageController.getPage("MPREtides").getBrowseId());
    }

    @Test
    public void offlineSongsShortcutOpensTheDownloadsOrSaysThereAreNoSongs() throws InterruptedException {
        ShortcutManager shortcuts = activity.getSystemService(ShortcutManager.class);
        // Polls up to 100 times, 20 ms apart (about two seconds), running the looper each time,
        // until a dynamic shortcut is published.
        for (int i = 0; i < 100 && shortcuts.getDynamicShortcuts().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShortcutInfo offlineSongs = shortcuts.getDynamicShortcuts().get(0);
        assertEquals("Downloaded songs", offlineSongs.getShortLabel().toString());

        // An activity launched with the shortcut's intent while nothing is downloaded reports "No
        // downloaded songs" and never creates the downloads page.
        MusicActivityPeer empty = Robolectric.buildActivity(MusicActivity.class, offlineSongs.getIntent()).setup().get().peer();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("No downloaded songs"), empty.errorPresenter.shown);
        assertEquals(null, empty.pageController.getPage("FEmusic_offline"));

        // After VLPL1 is downloaded, an activity opened by the same intent shows no error and
        // loads the page, which then lists the playlist.
        peer.downloadsStore.download("VLPL1");
        MusicActivity opened = Robolectric.buildActivity(MusicActivity.class, offlineSongs.getIntent()).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(opened.peer().errorPresenter.shown.isEmpty());
        assertEquals(LoadState.LOADED, opened.peer().pageController.getPage("FEmusic_offline").state);
        ArrayList<View> found = new ArrayList<>();
        opened.getWindow().getDecorView().findViewsWithText(found, "Evening favourites", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(List.of("Songs", "Episodes", "Smart downloads", "Evening favourites"), titlesOnPageOf(found.get(found.size() - 1)));
    }

    @Test
    public void theSongNowPlayingShowsTheAnimatedPlayingIndicator() throws InterruptedException {
        View row = homeRow("Horn Section Sunday");
        // The indicator is the first child of the first child of the row's overlay parent.
        ViewGroup overlay = (ViewGroup) ((ViewGroup) row.findViewById(R.id.thumbnail_overlay_parent)).getChildAt(0);
        RoundedPlayingIndicatorView indicator = (RoundedPlayingIndicatorView) overlay.getChildAt(0);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // Polls the same way until the animation's composition has loaded.
        for (int i = 0; i < 100 && indicator.animationView.getComposition() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(indicator.animationView.getComposition());
        // The playing frames; it plays as soon as the window shows it (Robolectric's
        // window never reports itself visible to its views, so the test shows the drawable).
        assertEquals(69f, indicator.animationView.getMaxFrame(), 1f);
        indicator.animationView.getDrawable().setVisible(true, false);
        assertTrue(indicator.animationView.isAnimating());

        // A row that is not playing leaves its overlay parent empty.
        View other = homeRow("Glass Harbour");
        assertEquals(0, ((ViewGroup) other.findViewById(R.id.thumbnail_overlay_parent)).getChildCount());
    }
}

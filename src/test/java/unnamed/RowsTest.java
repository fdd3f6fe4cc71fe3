package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.player.indicator.RoundedPlayingIndicatorView;
import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** The row presenters, made by the presenter registry that the running app fills, on the server stand-in's items. */
@RunWith(RobolectricTestRunner.class)
public class RowsTest {
    private MusicActivity activity;
    private MusicActivityPeer peer;
    private FrameLayout parent;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        peer = activity.peer();
        parent = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(parent);
    }

    /** Makes the model's presenter through the app's registry, binds it and lays it out on screen. */
    private BindableItem show(Object model, InteractionContext context) {
        ItemUnbindEvent registry = peer.presenterRegistry;
        BindableItem presenter = registry.createItem(registry.getViewType(model), parent);
        parent.addView(presenter.getView(), new FrameLayout.LayoutParams(-1, -2));
        presenter.bind(context, model);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        parent.layout(0, 0, 1080, parent.getMeasuredHeight());
        return presenter;
    }

    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    @Test
    public void songRowShowsItsTextsOpensItsMenuAndPlaysOnTap() {
        MusicServer.Song song = peer.server.songs.get("s3");
        View row = show(ServerItems.song(peer.server, song), new InteractionContext()).getView();
        assertEquals("Slow Aurora", text(row, R.id.title).getText().toString());
        assertEquals("Song \u2022 Aurora Lane \u2022 Northern Lights", text(row, R.id.subtitle).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.thumbnail_parent).getVisibility());
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.thumbnail_parent)).getChildCount());

        row.findViewById(R.id.contextual_menu_anchor).performClick();
        assertEquals("Go to album", ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getTitle().toString());

        row.findViewById(R.id.two_column_item_content_parent).performClick();
        assertEquals("s3", peer.server.history.get(0));
    }

    @Test
    public void draggableRowShowsItsHandleAndSendsNoTap() {
        InteractionContext context = new InteractionContext();
        context.put("isDraggable", true);
        BindableItem presenter = show(ServerItems.song(peer.server, peer.server.songs.get("s5")), context);
        View row = presenter.getView();
        assertEquals(View.VISIBLE, row.findViewById(R.id.drag_handle_indicator).getVisibility());
        assertEquals(3, ((ItemViewHolder) presenter).getSwipeFlags());
        row.findViewById(R.id.two_column_item_content_parent).performClick();
        assertFalse(peer.server.history.contains("s5"));
    }

    @Test
    public void carouselShowsItsItemsAndHeaderChipsAndShelvesAreDivided() {
        Object carousel = ServerItems.carousel("New releases", "Albums for you", java.util.List.of(ServerItems.album(peer.server.albums.get("MPREtides")), ServerItems.album(peer.server.albums.get("MPREembers"))), "All", "Albums");
        View shelf = show(carousel, new InteractionContext()).getView();
        RecyclerView items = shelf.findViewById(R.id.carousel_content);
        assertEquals(2, items.getChildCount());
        assertEquals("Embers", text(items.getChildAt(1), R.id.title).getText().toString());
        ViewGroup header = (ViewGroup) ((ViewGroup) shelf.findViewById(R.id.header_container)).getChildAt(0);
        assertEquals("Albums for you", ((TextView) header.getChildAt(1)).getText().toString());
        assertEquals(2, ((ViewGroup) header.getChildAt(2)).getChildCount());

        InteractionContext first = new InteractionContext();
        first.put("isFirstItem", true);
        View divider = show(ServerItems.divider(), first).getView();
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.shelf_divider_small_height), divider.findViewById(R.id.divider).getLayoutParams().height);
        assertEquals(View.VISIBLE, divider.findViewById(R.id.line).getVisibility());
    }

    @Test
    public void genreButtonsAndChipsToggleAndASelectedChipTracesItsOutline() {
        GenreRendererProto genre = new GenreRendererProto();
        genre.title = SpannedTextUtil.fromString("Funk");
        GenreState state = new GenreState(genre);
        GenreButton button = (GenreButton) show(state, new InteractionContext()).getView();
        assertEquals("Funk", button.getText().toString());
        button.performClick();
        assertTrue(button.isChecked());
        assertTrue(state.selected);

        peer.experimentFlags.values.put(45702132L, true);
        ChipCloudChipRenderer chip = new ChipCloudChipRenderer();
        chip.text = SpannedTextUtil.fromString("Albums");
        chip.presenceBits |= 2;
        ChipCloudChipView chipView = (ChipCloudChipView) show(chip, new InteractionContext()).getView();
        assertEquals("Albums", chipView.textView.getText().toString());
        assertFalse(chipView.rippleDrawable.isVisible());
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
        MusicShelfRenderer picker = (MusicShelfRenderer) ServerItems.tastebuilder(peer.server.artists.values());
        TastebuilderItem first = (TastebuilderItem) picker.contents.get(0);
        TastebuilderItem second = (TastebuilderItem) picker.contents.get(1);
        View firstTile = show(first, new InteractionContext()).getView();
        show(second, new InteractionContext());
        GroupController done = first.group.state.controller;
        assertFalse(done.enabled);

        firstTile.performClick();
        assertTrue(first.selected);
        assertEquals(View.VISIBLE, firstTile.findViewById(R.id.icon).getVisibility());
        assertEquals("Aurora Lane, selected", firstTile.getContentDescription().toString());
        assertFalse(done.enabled);
        second.clickListener.onClick(firstTile);
        assertTrue(done.enabled);
    }

    @Test
    public void likeChangesTheButtonsRecordsOnTheServerAndShowsTheIntroOnce() {
        LikeButtonRenderer like = new LikeButtonRenderer();
        like.videoId = "s5";
        View panel = show(like, new InteractionContext()).getView();
        View likeButton = panel.findViewById(R.id.like_button);
        assertEquals("Like", likeButton.getContentDescription().toString());

        likeButton.performClick();
        assertTrue(likeButton.isSelected());
        assertEquals("Undo like", likeButton.getContentDescription().toString());
        assertEquals("s5", peer.server.likes.get(0));
        AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(intro.isShowing());
        intro.dismiss();

        panel.findViewById(R.id.dislike_button).performClick();
        assertFalse(likeButton.isSelected());
        assertFalse(peer.server.likes.contains("s5"));
        likeButton.performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void sortMenuReordersItsPlaylistOnTheServer() {
        MusicServer.Playlist playlist = peer.server.playlists.get("VLPL1");
        peer.server.addToPlaylist(playlist.id, "s1");
        SortFilterMenu menu = (SortFilterMenu) show(ServerItems.sortMenu(peer.server, playlist.id), new InteractionContext());
        assertEquals("Playlist order", menu.spinner.getSelectedItem().toString());
        assertEquals(0, menu.selectedIndex);

        menu.spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Polar Night", peer.server.playlistSongs(playlist).get(2).title);
        menu.spinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertEquals("Polar Night", peer.server.playlistSongs(playlist).get(3).title);
    }

    @Test
    public void theSongNowPlayingShowsTheAnimatedPlayingIndicator() throws InterruptedException {
        MusicServer.Song song = peer.server.songs.get("s1");
        peer.server.play(song.id);
        View row = show(ServerItems.song(peer.server, song), new InteractionContext()).getView();
        ViewGroup overlay = (ViewGroup) ((ViewGroup) row.findViewById(R.id.thumbnail_overlay_parent)).getChildAt(0);
        RoundedPlayingIndicatorView indicator = (RoundedPlayingIndicatorView) overlay.getChildAt(0);
        assertEquals(View.VISIBLE, indicator.getVisibility());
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

        View other = show(ServerItems.song(peer.server, peer.server.songs.get("s2")), new InteractionContext()).getView();
        assertEquals(0, ((ViewGroup) other.findViewById(R.id.thumbnail_overlay_parent)).getChildCount());
    }
}

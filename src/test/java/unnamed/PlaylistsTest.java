/*
 * Drives playlist creation, saving to playlists, deletion and the playlist settings spinners
 * through the running activity. Pages are opened through the page controller, commands are sent
 * straight to the command router, and text is tapped in whichever window shows it. Results are
 * read from the server's playlist map, the latest toast and dialog, and the views shown. Offline
 * cases clear the active network on the shadow connectivity manager. The last test builds the
 * custom thumbnail activity on its own and drives its permission prompt, camera and file picker
 * through Robolectric's activity shadow, feeding each result back by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import anddea.youtube.music.R;
import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import com.google.android.apps.youtube.music.playlist.privacy.PlaylistPrivacySpinner;
import com.google.android.apps.youtube.music.playlist.voting.PlaylistVotingSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Playlists created, filled and deleted through the command router and the server stand-in, and the custom thumbnail screen. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    /**
     * Rebuilt before each test along with its peer, so no playlist or dialog state carries over
     * between tests.
     */
    private MusicActivity activity;
    private MusicActivityPeer peer;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        peer = activity.peer();
    }

    /** Taps the text in the topmost window that shows it, as the start command does. */
    private void tap(String text) {
        // Idling first lets a dialog or popup just posted get its window before the windows are
        // listed.
        ShadowLooper.idleMainLooper();
        List<View> windows = new ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        java.util.Collections.reverse(windows);
        assertTrue("No view shows " + text, windows.stream().anyMatch(window -> Start.Host.tap(window, text)));
        ShadowLooper.idleMainLooper();
    }

    private void open(String browseId) {
        // Jumps straight to a page by browse id or playlist id instead of tapping through tabs.
        peer.pageController.navigate(browseId, false);
        ShadowLooper.idleMainLooper();
    }

    private boolean shows(String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View window, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // isShown is what narrows it to visible views.
        window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    private MusicServer.Playlist playlist(String title) {
        // Returns null when no playlist has the title, which the delete test relies on to prove
        // removal.
        return peer.server.playlists.values().stream().filter(playlist -> playlist.title.equals(title)).findFirst().orElse(null);
    }

    private List<String> songIds(MusicServer.Playlist playlist) {
        List<String> ids = new ArrayList<>();
        // Keeps the playlist's order, since the tests compare whole lists and read ids by
        // position.
        for (MusicServer.Song song : playlist.songs) ids.add(song.id);
        return ids;
    }

    private void setOnline(boolean online) {
        // Online installs a connected Wi-Fi network; offline sets no active network at all.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void newPlaylistDialogCreatesOnlyANamedPlaylistAndTheLibraryShowsIt() {
        open("FEmusic_library_landing");
        tap("New playlist");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View form = dialog.findViewById(R.id.edit_metadata_layout);
        PlaylistPrivacySpinner privacy = form.findViewById(R.id.privacy_status);
        // A new playlist starts private, and its description field is hidden while creating.
        assertEquals(PlaylistPrivacy.PRIVATE.getValue(), privacy.getSelectedPrivacyValue());
        assertEquals(View.GONE, form.findViewById(R.id.description_container).getVisibility());
        Button create = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Create stays disabled while the name is empty or, as the three spaces show, only blank;
        // a real name enables it.
        assertFalse(create.isEnabled());
        Start.Host.field(form).setText("   ");
        assertFalse(create.isEnabled());
        Start.Host.field(form).setText("Gym mix");
        assertTrue(create.isEnabled());

        // Lifting a finger from the privacy spinner moves the focus off the name, whose keyboard hides.
        form.findViewById(R.id.name).requestFocus();
        long now = SystemClock.uptimeMillis();
        privacy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        privacy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(form.hasFocus() && form.isFocused());
        // The spinner is selected by the enum's ordinal, so its entries must follow the enum's
        // order.
        privacy.setSelection(PlaylistPrivacy.PUBLIC.ordinal());
        assertEquals(PlaylistPrivacy.PUBLIC.getValue(), privacy.getSelectedPrivacyValue());

        tap("Create");
        assertNotNull(playlist("Gym mix"));
        // After creation the new playlist is on the server and visible on the library page.
        assertTrue(shows("Gym mix"));
    }

    @Test
    public void storedCreateRequestCreatesWithoutTheDialog() {
        // The create request is stored as bytes under the key "pending" with a title and two song
        // ids.
        peer.dataStore.store(new DataKey("pending"), ExtensionRegistry.toByteArray(CreatePlaylistRequest.of("Kept", 2, List.of("s1", "s2"))));
        // The command carries only the key of the stored request, so the router has to load the
        // request from the data store.
        DefaultRendererInstance renderer = DefaultRendererInstance.of(PlaylistCommandExtensions.extension, new DataKey("pending"));
        PlaylistActionCommand create = new PlaylistActionCommand();
        create.kind = 9;
        create.value = renderer;
        Command command = new Command();
        PlaylistActionCommand.extension.set(command, create);
        peer.commandRouter.navigate(command, new HashMap());
        ShadowLooper.idleMainLooper();
        // No dialog is shown, and the new playlist holds both songs in the stored order.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of("s1", "s2"), songIds(playlist("Kept")));
    }

    @Test
    public void saveToPlaylistAddsASongAnAlbumOrAPlaylistAndThePageShowsThem() {
        MusicServer.Playlist roadTrip = playlist("Road trip");
        open(roadTrip.id);
        open("FEmusic_library_landing");
        tap("Albums");
        tap("Menu");
        tap("Save to playlist");
        tap("Road trip");
        // Saving the album adds its three songs to the playlist, which starts empty.
        List<String> album = songIds(roadTrip);
        assertEquals(3, album.size());

        // A song list with no playlist id saves one song; once picked, s5 follows the three album
        // songs at index 3.
        peer.commandRouter.navigate(PlaylistEndpointServer.saveToPlaylist(List.of("s5"), null).serviceItem.command, new HashMap());
        tap("Road trip");
        assertEquals("s5", songIds(roadTrip).get(3));

        // A playlist id with no song list saves the whole playlist; picking New playlist creates a
        // copy with the same songs in the same order.
        peer.commandRouter.navigate(PlaylistEndpointServer.saveToPlaylist(null, roadTrip.id).serviceItem.command, new HashMap());
        tap("New playlist");
        Start.Host.field(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("Copy");
        tap("Create");
        assertEquals(songIds(roadTrip), songIds(playlist("Copy")));

        open(roadTrip.id);
        // Reopening the playlist page shows the added song's title.
        assertTrue(shows(peer.server.songs.get("s5").title));
    }

    @Test
    public void saveToPlaylistOfflineShowsNoNetwork() {
        setOnline(false);
        Dialog before = ShadowDialog.getLatestDialog();
        // Offline, the save command shows a toast and opens no picker, so the latest dialog is
        // still the same object as before.
        peer.commandRouter.navigate(PlaylistEndpointServer.saveToPlaylist(List.of("s5"), null).serviceItem.command, new HashMap());
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void playlistPickedOfflineShowsTheErrorAndGetsNoSong() {
        peer.commandRouter.navigate(PlaylistEndpointServer.saveToPlaylist(List.of("s5"), null).serviceItem.command, new HashMap());
        // The picker is opened while online and the network is dropped only before the pick, so
        // the failure comes from the save itself.
        setOnline(false);
        tap("Road trip");
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // The playlist starts empty, so an empty list proves the failed save added nothing.
        assertTrue(playlist("Road trip").songs.isEmpty());
    }

    @Test
    public void deleteFromThePlaylistsMenuConfirmsDeletesAndGoesBack() {
        open("FEmusic_library_landing");
        tap("Evening favourites");
        tap("Page menu");
        tap("Delete playlist");
        // The confirmation's text is looked up in the dialog's own window, not the activity's.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete this playlist?"));
        tap("Delete");
        assertNull(playlist("Evening favourites"));
        assertEquals("Playlist deleted", ShadowToast.getTextOfLatestToast());
        // After deleting, the page goes back to the library, which lists the remaining playlist
        // but not the deleted one.
        assertTrue(shows("Road trip"));
        assertFalse(shows("Evening favourites"));
    }

    @Test
    public void deleteThatTheServerRefusesShowsItsErrorTextAndStays() {
        MusicServer.Playlist roadTrip = playlist("Road trip");
        open(roadTrip.id);
        Command delete = new Command();
        // The delete command is sent straight to the router to open the confirmation; the playlist
        // is then removed from the server so the confirmed delete is refused.
        DeletePlaylistCommand.extension.set(delete, new DeletePlaylistCommand(roadTrip.id));
        peer.commandRouter.navigate(delete, new HashMap());
        peer.server.playlists.remove(roadTrip.id);
        tap("Delete");
        assertEquals("This playlist no longer exists.", ShadowToast.getTextOfLatestToast());
        // The playlist page stays open after the refusal, as its "Playlist order" text is still
        // shown.
        assertTrue(shows("Playlist order"));
    }

    @Test
    public void playlistSettingsSpinnersReadBackTheChoiceMade() {
        open("FEmusic_library_landing");
        tap("New playlist");
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.edit_metadata_layout);
        Spinner comments = form.findViewById(R.id.comment_status);
        // Comments start on; entry 1 is the off choice.
        assertEquals("Comments on", comments.getSelectedItem().toString());
        comments.setSelection(1);
        assertEquals("Comments off", comments.getSelectedItem().toString());
        PlaylistVotingSpinner voting = form.findViewById(R.id.voting_status);
        assertEquals("Voting off", voting.getSelectedItem().toString());
        // Loading all voting options with index 1 selected makes ON the current item; index 0 then
        // reads back OFF through getValue.
        voting.setOptions(VotingOption.values(), 1, peer.iconProvider);
        assertEquals(VotingOption.ON, voting.getSelectedItem());
        voting.setSelection(0);
        assertEquals(VotingOption.OFF.getValue(), ((PrivacyOption) voting.getSelectedItem()).getValue());
    }

    @Test
    public void customThumbnailScreenAsksWhyThenOpensTheCameraOrFilesAndReturnsTheImage() {
        CustomThumbnailCreationActivity screen = Robolectric.buildActivity(CustomThumbnailCreationActivity.class).setup().get();
        // The screen runs in light mode, with the night bits of uiMode cleared.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, screen.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The same flow runs twice: first with the camera permission denied, then granted.
        for (int answer : new int[] {android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_GRANTED}) {
            assertTrue(Start.Host.tap(screen.getWindow().getDecorView(), "Take photo"));
            ShadowLooper.idleMainLooper();
            AlertDialog why = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(shows(why.getWindow().getDecorView(), activity.getString(R.string.camera_permission_description)));
            why.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
            // The permission answer is fed in by hand, since no real system prompt runs under
            // Robolectric.
            screen.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {answer});
            // The next started activity is an image capture exactly when the answer was granted.
            assertEquals(answer == android.content.pm.PackageManager.PERMISSION_GRANTED, android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(shadowOf(screen).peekNextStartedActivityForResult().intent.getAction()));
        }
        // peekNextStartedActivityForResult leaves the intent in place, so the camera intent from
        // the granted round is read again here.
        Intent started = shadowOf(screen).peekNextStartedActivityForResult().intent;
        // A cancelled capture returns to the screen without finishing it.
        shadowOf(screen).receiveResult(started, android.app.Activity.RESULT_CANCELED, null);
        assertFalse(screen.isFinishing());

        // Granting the image permission up front sends the file choice straight to the content
        // picker.
        shadowOf(screen).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertTrue(Start.Host.tap(screen.getWindow().getDecorView(), "Choose from files"));
        started = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        android.net.Uri image = android.net.Uri.parse("content://media/external/images/media/7");
        // An OK result carrying an image finishes the screen and hands the same URI back in its
        // result intent.
        shadowOf(screen).receiveResult(started, android.app.Activity.RESULT_OK, new Intent().setData(image));
        assertTrue(screen.isFinishing());
        assertEquals(image, shadowOf(screen).getResultIntent().getData());
    }
}

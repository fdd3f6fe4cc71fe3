/*
 * Drives the app's Bluetooth, media browser, widget, media session and settings code inside
 * Robolectric's simulated Android, and checks each through what the system or a user would see:
 * started services, foreground notifications, widget text, session queues and preference switches.
 * ActivePlayer.peer is a static field, so tests that need no player set it to null first, and the
 * others get one through play(). Helper methods build a connected-device broadcast, read a
 * widget's visible text in order and tap a widget button by its content description. After each
 * step the main looper is idled, so posted work and broadcasts finish before the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.ParcelUuid;

import com.google.android.apps.youtube.music.bluetooth.BluetoothA2dpReceiver;
import com.google.android.apps.youtube.music.bluetooth.BluetoothA2dpService;
import com.google.android.apps.youtube.music.mediabrowser.MusicBrowserService;
import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.player.widget.MusicWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.FlipWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.FreeformMusicWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Builds the broadcast the system sends when an A2DP device connects, with a shadow device
     * that advertises the given UUIDs; the state extra 2 is BluetoothProfile.STATE_CONNECTED.
     */
    private static Intent a2dpConnected(ParcelUuid... uuids) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("Car Kit");
        shadowOf(device).setUuids(uuids);
        return new Intent("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")
                .putExtra("android.bluetooth.device.extra.DEVICE", device)
                .putExtra("android.bluetooth.profile.extra.STATE", 2);
    }

    @Test
    public void bluetoothDeviceConnectsThenHangsUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the receiver runs so that the result depends on the device alone.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        // The device advertises the service UUID, so the receiver is expected to start
        // BluetoothA2dpService.
        new BluetoothA2dpReceiver().onReceive(app, a2dpConnected(new ParcelUuid(BluetoothUuids.SERVICE_UUID)));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BluetoothA2dpService.class.getName(), started.getComponent().getClassName());

        // Flags 0 and start id 1; the second start below uses id 2, which the service must answer
        // without a second task.
        BluetoothA2dpService service = Robolectric.buildService(BluetoothA2dpService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Connected to Car Kit", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A second start while the task runs starts no second task.
        assertEquals(2, service.onStartCommand(started, 0, 2));

        // The shadow keeps the socket in a private static field, so reflection reads it and
        // get(null) needs no instance.
        java.lang.reflect.Field field = ShadowBluetoothDevice.class.getDeclaredField("bluetoothSocket");
        field.setAccessible(true);
        // The connection is awaited by polling up to 100 times at 20 ms, at most about 2 seconds,
        // so a slow connection still passes but one that never connects fails.
        for (int i = 0; i < 100 && !service.connected; i++) Thread.sleep(20);
        assertTrue(service.connected);
        // Closing the feeder ends the socket's input stream, as a remote hang-up would; the
        // service must then stop itself and clear running.
        shadowOf((BluetoothSocket) field.get(null)).getInputStreamFeeder().close();
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) Thread.sleep(20);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(!service.running.get());
    }

    @Test
    public void bluetoothDeviceWithoutTheServiceUuidStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission is granted here too, so the absence of a started service is due to the UUID
        // and not to a missing permission.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        // Only a UUID other than the service UUID is advertised.
        new BluetoothA2dpReceiver().onReceive(app, a2dpConnected(ParcelUuid.fromString("0000110b-0000-1000-8000-00805f9b34fb")));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void mediaBrowserConnectsBrowsesAndLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the browser service starts with no active player left over from another test.
        ActivePlayer.peer = null;
        Intent intent = new Intent(android.service.media.MediaBrowserService.SERVICE_INTERFACE).setClass(app, MusicBrowserService.class);
        MusicBrowserService service = Robolectric.buildService(MusicBrowserService.class, intent).create().get();
        // Registers the binder from onBind so the MediaBrowser's bindService reaches this service
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
        android.media.browse.MediaBrowser browser = new android.media.browse.MediaBrowser(app, intent.getComponent(), new android.media.browse.MediaBrowser.ConnectionCallback() {}, null);
        browser.connect();
        // Lets the connection finish before the foreground notification is read.
        ShadowLooper.idleMainLooper();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Connected to Music", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        java.util.List<String> loaded = new java.util.ArrayList<>();
        android.media.browse.MediaBrowser.SubscriptionCallback callback = new android.media.browse.MediaBrowser.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, java.util.List<android.media.browse.MediaBrowser.MediaItem> children) {
                for (android.media.browse.MediaBrowser.MediaItem item : children) loaded.add(item.getDescription().getTitle().toString());
            }

            @Override
            public void onError(String parentId) {
                // Records the session's error message, so the expected list ties the failed browse
                // to the text that browseErrorCodesMapToTheirMessages checks for SERVICE_ERROR.
                loaded.add("error " + service.session.getPlaybackState().getErrorMessage());
            }
        };
        browser.subscribe(browser.getRoot(), callback);
        browser.subscribe("VLPL99", callback);
        ShadowLooper.idleMainLooper();
        // The root gives two titles, then the unknown "VLPL99" id gives an error; the order shows
        // the root loads first.
        assertEquals(java.util.Arrays.asList("Evening favourites", "Road trip", "error This is not supported"), loaded);

        browser.disconnect();
        // Unbinding the last client must drop the foreground state and stop the service.
        service.onUnbind(intent);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void browseErrorCodesMapToTheirMessages() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("This song is unplayable", PlaybackErrorHelper.getErrorMessage(app, PlaybackErrorHelper.UNPLAYABLE.code));
        assertEquals("This is not supported", PlaybackErrorHelper.getErrorMessage(app, PlaybackErrorHelper.SERVICE_ERROR.code));
        // Code 3 has its own message for an empty library.
        assertEquals("Your library has no music yet", PlaybackErrorHelper.getErrorMessage(app, 3));
        // Code 0 falls back to the generic error string.
        assertEquals(app.getString(anddea.youtube.music.R.string.music_error_generic), PlaybackErrorHelper.getErrorMessage(app, 0));
        assertTrue(!PlaybackErrorHelper.isSuccess(PlaybackErrorHelper.NOT_SUPPORTED));
    }

    /**
     * Depth-first walk that joins the text of each visible TextView, each followed by "|"; a
     * hidden view returns "" for its whole subtree. A title, a " - " separator and an artist thus
     * give "Polar Night| - |Aurora Lane|".
     */
    private static String texts(android.view.View view) {
        if (view.getVisibility() != android.view.View.VISIBLE) return "";
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The home screen sends the intent of the widget's view with the description, as a tap does. */
    private static void tap(android.view.View root, String description) throws Exception {
        // findViewsWithText matches any description that contains the text, ignoring case, so
        // "Like" also finds "Dislike"; the next line keeps exact matches only, and get(0) throws
        // if none is left.
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, description, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.removeIf(view -> !description.contentEquals(view.getContentDescription()));
        ((android.app.PendingIntent) found.get(0).getTag(com.android.internal.R.id.pending_intent_tag)).send();
        // send only queues the broadcast; idling delivers it and lets the widget redraw.
        ShadowLooper.idleMainLooper();
    }

    private static void play(String videoId, String listId) {
        // The test relies on the activity's setup to provide ActivePlayer.peer, whose playback
        // service then plays the song.
        Robolectric.buildActivity(MusicActivity.class).setup();
        ActivePlayer.peer.playbackService.play(videoId, listId);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void widgetsShowTheSongThatPlaysOrTheirDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
        ActivePlayer.peer = null;
        // The layout given here is only the starting view; the provider's update, run by idling
        // below, replaces it.
        int legacy = shadowOf(manager).createWidget(MusicWidgetProvider.class, android.R.layout.simple_list_item_1);
        int flip = shadowOf(manager).createWidget(FlipWidgetProvider.class, android.R.layout.simple_list_item_1);
        int freeform = shadowOf(manager).createWidget(FreeformMusicWidgetProvider.class, android.R.layout.simple_list_item_1);
        ShadowLooper.idleMainLooper();
        // With nothing playing, the legacy widget shows one text and the flip widget shows its
        // placeholder rows.
        assertEquals("Music|", texts(shadowOf(manager).getViewFor(legacy)));
        assertEquals("Nothing playing| - |Tap to start listening|", texts(shadowOf(manager).getViewFor(flip)));

        play("s1", "MPREnorthern");
        // After play, the legacy widget shows title, separator and artist.
        assertEquals("Polar Night| - |Aurora Lane|", texts(shadowOf(manager).getViewFor(legacy)));
        // The flip widget's two rows hold five recent songs each, the played ones first, each opening its album.
        android.view.View flipView = shadowOf(manager).getViewFor(flip);
        android.view.ViewGroup history = flipView.findViewById(anddea.youtube.music.R.id.widget_play_history_container);
        // Two children, one for each history row.
        assertEquals(2, history.getChildCount());
        java.util.ArrayList<android.view.View> recent = new java.util.ArrayList<>();
        flipView.findViewsWithText(recent, "Polar Night", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one view is described as the played song, so it appears once across both rows.
        assertEquals(1, recent.size());

        // The free-form widget's art follows the widget's smaller side when it is resized.
        android.os.Bundle options = new android.os.Bundle();
        // Minimum 300 dp wide and 200 dp high, so the smaller side is 200 dp.
        options.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300);
        options.putInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 200);
        manager.updateAppWidgetOptions(freeform, options);
        // The options-changed broadcast is what reaches the provider, as the launcher would send
        // it.
        app.sendBroadcast(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setClass(app, FreeformMusicWidgetProvider.class)
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, freeform).putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
        ShadowLooper.idleMainLooper();
        android.view.View art = shadowOf(manager).getViewFor(freeform).findViewById(anddea.youtube.music.R.id.album_art);
        // 200 dp in pixels, truncated to int: 200 at density 1.0, 400 at density 2.0.
        assertEquals((int) (200 * app.getResources().getDisplayMetrics().density), art.getLayoutParams().height);
    }

    @Test
    public void widgetButtonsSteerThePlayerOrOpenTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
        play("s1", "MPREnorthern");
        int legacy = shadowOf(manager).createWidget(MusicWidgetProvider.class, android.R.layout.simple_list_item_1);
        ShadowLooper.idleMainLooper();
        tap(shadowOf(manager).getViewFor(legacy), "Next");
        // Next moves from s1 to s2 within the album queue.
        assertEquals("s2", ActivePlayer.peer.playbackService.getCurrentVideoId());
        // The widget redraws for the new song.
        assertEquals("Glass Harbour| - |Aurora Lane|", texts(shadowOf(manager).getViewFor(legacy)));
        tap(shadowOf(manager).getViewFor(legacy), "Like");
        assertTrue(ActivePlayer.peer.server.likes.contains("s2"));
        tap(shadowOf(manager).getViewFor(legacy), "Play or pause");
        // The player was playing, so the toggle pauses it.
        assertTrue(!ActivePlayer.peer.playbackService.isPlaying());

        // Where settings forbid playback control, the buttons open the app.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("widget_playback_control", false).commit();
        // A new widget is built after the setting changes, so its buttons follow the new setting.
        int other = shadowOf(manager).createWidget(MusicWidgetProvider.class, android.R.layout.simple_list_item_1);
        ShadowLooper.idleMainLooper();
        // Cleared so the next check sees only the activity this tap starts.
        shadowOf(app).clearNextStartedActivities();
        tap(shadowOf(manager).getViewFor(other), "Next");
        // The song stays s2: the tap opened the app instead of skipping.
        assertEquals("s2", ActivePlayer.peer.playbackService.getCurrentVideoId());
        assertEquals(MusicActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void widgetDislikeDislikesOnTheServerAndSkipsAsTheNowPlayingPageDoes() throws Exception {
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // Played without a list, so no next song is queued and this dislike must not skip.
        play("s2", null);
        int legacy = shadowOf(manager).createWidget(MusicWidgetProvider.class, android.R.layout.simple_list_item_1);
        ShadowLooper.idleMainLooper();
        tap(shadowOf(manager).getViewFor(legacy), "Dislike");
        // A dislike must also remove any like.
        assertTrue(ActivePlayer.peer.server.dislikes.contains("s2") && !ActivePlayer.peer.server.likes.contains("s2"));
        android.widget.ImageView dislike = shadowOf(manager).getViewFor(legacy).findViewById(anddea.youtube.music.R.id.dislike_button);
        // The button switches to the filled thumb-down drawable.
        assertEquals(anddea.youtube.music.R.drawable.yt_fill_thumb_down_white_24, shadowOf(dislike.getDrawable()).getCreatedFromResId());
        // With a next song in the queue, disliking the playing one skips to it.
        ActivePlayer.peer.playbackService.play("s1", "MPREnorthern");
        // Disliking s1, which has s2 after it in the album queue, skips to s2.
        tap(shadowOf(manager).getViewFor(legacy), "Dislike");
        assertEquals("s2", ActivePlayer.peer.playbackService.getCurrentVideoId());
    }

    @Test
    public void mediaSessionQueueFollowsThePlayQueueAndClearsWhileCasting() {
        play("s1", "MPREnorthern");
        // Created after play, so the session starts with the existing three-song queue.
        MusicBrowserService service = Robolectric.buildService(MusicBrowserService.class).create().get();
        java.util.List<?> queue = service.session.getQueue();
        assertEquals(3, queue.size());
        android.support.v4.media.session.MediaSessionCompat$QueueItem first = (android.support.v4.media.session.MediaSessionCompat$QueueItem) queue.get(0);
        // The stub queue item's description holds title, subtitle and artwork.
        assertEquals("Polar Night", first.a.title);
        assertEquals("Aurora Lane", first.a.subtitle);
        // Only the playing song carries the artwork.
        assertTrue(first.a.iconBitmap != null && ((android.support.v4.media.session.MediaSessionCompat$QueueItem) queue.get(1)).a.iconBitmap == null);
        assertEquals("Up next", service.session.getQueueTitle());

        MdxSession cast = ActivePlayer.peer.castSession;
        // Casting to the first route must clear the local session queue.
        cast.connect(cast.router.routes.get(0));
        assertNull(service.session.getQueue());
        cast.disconnect();
        // Disconnecting restores the three items.
        assertEquals(3, service.session.getQueue().size());
    }

    @Test
    public void privacySettingsKeepEachBrowsingAppsConsent() {
        Application app = RuntimeEnvironment.getApplication();
        MbsConsentStore.record(app, app.getPackageName());
        // Consent is stored for a package that is not installed, which therefore has no label.
        MbsConsentStore.record(app, "com.example.gone");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Opens the privacy page, and idling lets its fragment attach.
        activity.show(SettingsFragmentType.PRIVACY_SETTINGS_FRAGMENT);
        ShadowLooper.idleMainLooper();
        com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat fragment = (com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat) activity.getFragmentManager().findFragmentById(anddea.youtube.music.R.id.content);
        assertEquals("Privacy", activity.getTitle().toString());
        // An app without a label (no longer installed) gets no switch.
        assertEquals(1, fragment.getPreferenceScreen().getPreferenceCount());
        androidx.preference.TwoStatePreference consent = (androidx.preference.TwoStatePreference) fragment.getPreferenceScreen().getPreference(0);
        assertEquals("Allow Music to browse your music", consent.getTitle().toString());
        // The recorded consent shows as on.
        assertTrue(consent.isChecked());
        android.widget.ListView list = fragment.getView().findViewById(android.R.id.list);
        // Clicking the first row of the preference list toggles the switch.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(!consent.isChecked());
        // The switch must have written through to the store, since record for this package now
        // gives false.
        assertTrue(!MbsConsentStore.record(app, app.getPackageName()));
    }
}

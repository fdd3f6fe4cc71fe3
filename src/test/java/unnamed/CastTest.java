package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toolbar;

import anddea.youtube.music.R;
import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private static MusicActivity start() {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The windows, the topmost first. */
    private static List<View> windows() {
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(windows);
        return windows;
    }

    /** Taps the view that shows the text, in the topmost window first, as the start command does. */
    private static void tap(String text) {
        ShadowLooper.idleMainLooper();
        assertTrue("No view shows " + text, windows().stream().anyMatch(window -> Start.Host.tap(window, text)));
        ShadowLooper.idleMainLooper();
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The texts of the topmost window: the picker's sheet, or its menu. */
    private static List<String> sheet() {
        List<String> out = new ArrayList<>();
        texts(windows().get(0), out);
        return out;
    }

    private static <T extends View> T find(Class<T> type, View view) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(type, ((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitForDevice() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void castButtonOnTheToolbarOpensThePickerWithTheDevicesInTheirSections() {
        MusicActivity activity = start();
        MenuItem button = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().getItem(0);
        assertEquals("Cast", button.getTitle().toString());
        assertEquals(activity.peer().navigationConfig.getRouteIconRes(), shadowOf(button.getIcon()).getCreatedFromResId());
        tap("Cast");
        assertEquals(List.of("Play on", "This device", "All devices", "Home group", "Kitchen speaker", "Living room TV", "Link with TV code"), sheet());
        // "All devices" is a section header: it shows its progress bar while devices are sought.
        assertTrue(find(android.widget.ProgressBar.class, windows().get(0)).isShown());
    }

    @Test
    public void pickingTheTvConnectsThenItsSliderSetsItsVolumeAndItsButtonsShow() {
        MusicActivity activity = start();
        MdxSession session = activity.peer().castSession;
        tap("Cast");
        tap("Living room TV");
        assertEquals(List.of("Connecting", "Living room TV", "Cancel"), sheet());
        assertEquals(0, session.getConnectionState());
        waitForDevice();
        assertEquals(List.of("Playing on", "Living room TV", "Stop casting"), sheet());
        assertEquals(1, session.getConnectionState());
        assertEquals("Living room TV", session.getScreen().name);
        View sheet = windows().get(0);
        assertTrue(sheet.findViewById(R.id.device_picker_mic_icon).isShown());
        assertTrue(sheet.findViewById(R.id.device_picker_remote_icon).isShown());
        SeekBar slider = sheet.findViewById(R.id.device_picker_route_volume_slider);
        assertEquals(50, slider.getProgress());
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(55, session.getScreen().volume.currentVolume);
    }

    @Test
    public void aSpeakerHasNoTvButtons() {
        start();
        tap("Cast");
        tap("Kitchen speaker");
        waitForDevice();
        View sheet = windows().get(0);
        assertFalse(sheet.findViewById(R.id.device_picker_mic_icon).isShown());
        assertFalse(sheet.findViewById(R.id.device_picker_remote_icon).isShown());
    }

    @Test
    public void theRowsMenuDisconnectsAndStopCastingEndsTheSession() {
        MusicActivity activity = start();
        MdxSession session = activity.peer().castSession;
        tap("Cast");
        tap("Living room TV");
        waitForDevice();
        tap("More options");
        assertEquals(List.of("Disconnect TV"), sheet());
        tap("Disconnect TV");
        assertEquals(2, session.getConnectionState());
        assertNull(session.getScreen());
        assertEquals("Play on", sheet().get(0));
        assertTrue(sheet().contains("Living room TV"));
        tap("Kitchen speaker");
        waitForDevice();
        tap("Stop casting");
        assertEquals(2, session.getConnectionState());
        // The device used last comes first.
        assertEquals(List.of("Play on", "This device", "All devices", "Kitchen speaker", "Living room TV", "Home group", "Link with TV code"), sheet());
    }

    @Test
    public void cancelStopsConnectingForGood() {
        MusicActivity activity = start();
        tap("Cast");
        tap("Home group");
        tap("Cancel");
        waitForDevice();
        assertEquals(2, activity.peer().castSession.getConnectionState());
        assertFalse(activity.peer().castSession.router.routes.stream().anyMatch(route -> route.connected));
        assertEquals("Play on", sheet().get(0));
    }

    @Test
    public void learnMoreOpensTheHelpPageAndLinkWithTvCodeTheRemotesCodeScreen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("cast_devices", "").commit();
        start();
        tap("Cast");
        // With no device found, the picker offers to learn more.
        assertEquals(List.of("Play on", "This device", "All devices", "Link with TV code", "Learn more"), sheet());
        tap("Learn more");
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.device_picker_learn_more_url), help.getDataString());
        tap("Cast");
        tap("Link with TV code");
        Intent code = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(code.getComponent().getClassName().endsWith("SmartRemoteActivity"));
        assertEquals(RemoteLauncher.MODE_LINK_TV_CODE, code.getIntExtra("com.google.android.libraries.youtube.mdx.smartremote.startingUiMode", -1));
    }
}

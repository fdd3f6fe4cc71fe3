/*
 * Robolectric tests that drive the music activity through the account switcher, the password and
 * fingerprint checks a supervised account asks for, and the in-app browser. Each test seeds
 * default shared preferences, builds the activity with start, then taps views by their text
 * through Start.Host.tap, trying windows from the topmost down. Results are read back from what is
 * on screen and from DeviceAccounts.current(). The main looper is idled after most taps so posted
 * work such as the sign-in answer or a new dialog runs before the asserts. A few taps skip idling
 * so a test can see the loading state first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import anddea.youtube.music.R;
import anddea.youtube.music.Start;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.browser.BrowserActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Takes preferences as key/value pairs: even indexes are keys and the next odd index is the
     * value, so start(A, "x", B, "y") stores A=x and B=y. An odd count throws at prefs[i + 1].
     * commit() writes synchronously, so the values are in place before the activity is built and
     * reads them.
     */
    private static MusicActivity start(String... prefs) {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < prefs.length; i += 2) editor.putString(prefs[i], prefs[i + 1]);
        editor.commit();
        // setup() takes the activity through create, start and resume. The idle after it runs the
        // tasks that were posted during those steps.
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The windows, the topmost first. */
    private static List<View> windows() {
        // The list is copied before it is reversed so the window manager's own list stays as it
        // is. After the reverse the last-added window, such as a dialog, comes first.
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        Collections.reverse(windows);
        return windows;
    }

    /** Taps the view that shows the text (or a link with it), in the topmost window first, as the start command does. */
    private static void tap(String text, boolean idle) {
        // anyMatch stops at the first window where a tap succeeds. When a dialog and the page
        // below both show the text, only the dialog's view is tapped.
        assertTrue("No view shows " + text, windows().stream().anyMatch(window -> Start.Host.tap(window, text)));
        // Passing false leaves posted work pending, so the caller can check an in-between state
        // such as a visible loading view.
        if (idle) ShadowLooper.idleMainLooper();
    }

    private static void type(String text) {
        // The text is appended to whatever the field in the topmost window already holds. It does
        // not replace that text.
        Start.Host.field(windows().get(0)).append(text);
    }

    private static boolean shows(String text) {
        return windows().stream().anyMatch(window -> shows(window, text));
    }

    private static boolean shows(View view, String text) {
        // isShown is false if this view or any of its ancestors is not visible, so a hidden branch
        // is never searched.
        if (!view.isShown()) return false;
        // contentEquals compares the characters only, so styled text still matches. The match must
        // be exact, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String signedIn() {
        // A new DeviceAccounts is built on the application context on each call, so the answer
        // does not depend on any object the activity holds.
        return new DeviceAccounts(RuntimeEnvironment.getApplication()).current().id;
    }

    @Test
    public void accountButtonListsTheAccountsAfterLoadingAndSwitchesWithThePageReloaded() {
        MusicActivity activity = start(DeviceAccounts.PREF_SIGNED_IN, "sam@music.example");
        tap("Sam Rivera", false);
        // Runs the pending fragment transaction without running the looper. The switcher's view
        // exists, but the sign-in answer has not been delivered yet.
        activity.getFragmentManager().executePendingTransactions();
        // The switcher shows its loading view until the sign-in answers.
        View loading = windows().get(0).findViewById(R.id.accounts_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertFalse(shows("Add account"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, loading.getVisibility());
        assertTrue(shows("sam@music.example \u2022 Supervised \u2022 Signed in"));
        tap("Add account", true);
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_ADD_ACCOUNT, signIn.getAction());
        // Switching to this account needs no confirmation here. The account is signed in right
        // after the idle.
        tap("Alex Rivera", true);
        assertEquals("alex@music.example", signedIn());
        // The page loaded again for the account: its top bar names it.
        assertEquals(1, windows().size());
        assertTrue(shows("Alex Rivera"));
        assertFalse(shows("Sam Rivera"));
    }

    @Test
    public void supervisedAccountAsksThePasswordAndAllowsRetriesUpToTheLimit() {
        // No signed-in account is seeded here, so the first account, Alex, starts signed in.
        start(DeviceAccounts.PREF_PASSWORD, "kite");
        tap("Alex Rivera", true);
        tap("Sam Rivera", true);
        assertTrue(shows("Sam Rivera") && shows("sam@music.example") && shows("Forgot password?"));
        // The dialog fits the screen: at most its width, within the side margins.
        View root = (View) windows().get(0).findViewById(R.id.unicorn_password_auth_scroll_view).getParent();
        android.content.res.Resources res = root.getResources();
        // Worked example: with a dialog_width of 400px, a 360px-wide screen and 16px margins, the
        // width is min(400, 360 - 32) = 328.
        assertEquals(Math.min(res.getDimensionPixelSize(R.dimen.dialog_width), res.getDisplayMetrics().widthPixels - 2 * res.getDimensionPixelSize(R.dimen.dialog_outside_padding_port)), root.getLayoutParams().width);
        EditText field = windows().get(0).findViewById(R.id.password_field);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap("Show password", true);
        assertFalse(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        type("wrong");
        // A wrong answer keeps the dialog open and the signed-in account unchanged.
        tap("Next", true);
        assertTrue(shows("Wrong password. Try again."));
        assertEquals("alex@music.example", signedIn());
        type("kite");
        tap("Next", true);
        assertEquals("sam@music.example", signedIn());
        // After the right password the dialog is gone and only the main window is left.
        assertEquals(1, windows().size());

        // Three wrong passwords end the question unconfirmed.
        tap("Sam Rivera", true);
        tap("Alex Rivera", true);
        assertEquals("alex@music.example", signedIn());
        tap("Alex Rivera", true);
        tap("Sam Rivera", true);
        // Three wrong tries in a row. After the last one the dialog closes with a toast, and the
        // account does not change.
        for (String password : new String[] {"a", "b", "c"}) {
            type(password);
            tap("Next", true);
        }
        assertEquals(1, windows().size());
        assertEquals("Couldn't confirm it's you", ShadowToast.getTextOfLatestToast());
        assertEquals("alex@music.example", signedIn());
    }

    @Test
    public void failedFingerprintOffersOtherMethodsAndThePromptPassesAsItAnswers() {
        // With the prompt preference set to fail, the fingerprint prompt rejects the attempt. The
        // dialog then offers the password and the other methods.
        start(DeviceAccounts.PREF_PASSWORD, "kite", BiometricAvailability.PREF_PROMPT, "fail");
        tap("Alex Rivera", true);
        tap("Sam Rivera", true);
        assertTrue(shows("Fingerprint not recognised") && shows("Use your password"));
        tap("Try other methods", true);
        assertTrue(shows("Choose another way") && shows("Use your fingerprint"));
        tap("Use your password", true);
        assertTrue(shows("Forgot password?"));
        tap("Cancel", true);
        assertEquals("alex@music.example", signedIn());

        // The preference is read again on the next confirmation, so changing it mid-test makes the
        // next switch pass without a password.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(BiometricAvailability.PREF_PROMPT, "pass").commit();
        tap("Alex Rivera", true);
        tap("Sam Rivera", true);
        assertEquals("sam@music.example", signedIn());
    }

    @Test
    public void cancelledPromptLeavesThePasswordPageWhichAllowsTwoRetries() {
        start(DeviceAccounts.PREF_PASSWORD, "kite", BiometricAvailability.PREF_PROMPT, "cancel");
        tap("Alex Rivera", true);
        tap("Sam Rivera", true);
        View page = windows().get(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.fingerprint_icon).getVisibility());
        TextView status = page.findViewById(R.id.status);
        // Keeps the status colour from before any wrong try, so the change after the first wrong
        // password can be seen.
        int before = status.getCurrentTextColor();
        type("x");
        tap("Next", true);
        assertTrue(status.getCurrentTextColor() != before);
        type("y");
        tap("Next", true);
        // Two wrong tries still leave the password page open over the main window.
        assertEquals(2, windows().size());
        type("z");
        tap("Next", true);
        assertEquals(1, windows().size());
        assertEquals("alex@music.example", signedIn());
    }

    @Test
    public void browserOpensItsDestinationSignedInAndRetriesAFailedLoad() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("destination", 1);
        // The first load shows the spinner until the page is in.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(BrowserActivity.class, intent).create().get().findViewById(R.id.loading_spinner).getVisibility());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline, so the first load fails and shows
        // the error view.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shows("Watch history") && shows("No connection"));
        AuthWebView web = ((WebViewHost) activity.peer()).webView;
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://music.example/history/watch", shadow.getLastLoadedUrl());
        // The load carries an Authorization header that ends with the signed-in account's id.
        assertTrue(shadow.getLastAdditionalHttpHeaders().get("Authorization").endsWith("alex@music.example"));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // The tap is made without idling so the spinner can be seen before the retried load runs.
        tap("Retry", false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_spinner).getVisibility());
        ShadowLooper.idleMainLooper();
        assertFalse(shows("No connection"));
        assertEquals(View.VISIBLE, web.getVisibility());
        // An unknown destination builds no page.
        assertNull(((WebViewHost) Robolectric.buildActivity(BrowserActivity.class, new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)).setup().get().peer()).webView);
    }
}

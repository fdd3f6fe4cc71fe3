package anddea.youtube.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts one component that the manifest declares, as Android would, under Robolectric: prints the
 * texts its screen shows and writes a screenshot. Properties: component (a class name; the launcher
 * by default), action, data, extras (key=value;key=value), prefs (key=value;... set in the default
 * SharedPreferences before the start; true and false are booleans), then (for an activity) actions,
 * a comma-separated list done in order: a text taps the view that shows it (or whose content
 * description it is), in the topmost window first, "back" presses back (or closes the topmost
 * dialog), "a11y:LABEL@TEXT" performs the accessibility action of the label on the view that shows the text, "pull" pulls the list down to refresh, "wait" lets two seconds pass, "offline" and "online" cut and restore the
 * network; qualifiers (Robolectric's device qualifiers, such as w1280dp-h800dp-land for a tablet);
 * and screenshot (the PNG's path). Each window (the activity's, dialogs', sheets', popups') is
 * printed, then the last toast and the last activity started.
 */
public final class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Host.class, "start"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Host {
        @Test
        public void start() throws Exception {
            if (!System.getProperty("qualifiers", "").isEmpty()) RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
            Context app = RuntimeEnvironment.getApplication();
            Class<?> component = Class.forName(System.getProperty("component", "com.google.android.apps.youtube.music.activities.MusicActivity"));
            Intent intent = new Intent(app, component);
            if (!System.getProperty("action", "").isEmpty()) intent.setAction(System.getProperty("action"));
            if (!System.getProperty("data", "").isEmpty()) intent.setData(Uri.parse(System.getProperty("data")));
            for (String pair : System.getProperty("extras", "").split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(app).edit();
            for (String pair : System.getProperty("prefs", "").split(";")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String value = pair.substring(eq + 1);
                if (value.equals("true") || value.equals("false")) prefs.putBoolean(pair.substring(0, eq), Boolean.parseBoolean(value));
                else prefs.putString(pair.substring(0, eq), value);
            }
            prefs.commit();
            View root;
            if (Activity.class.isAssignableFrom(component)) {
                Activity activity = Robolectric.buildActivity(component.asSubclass(Activity.class), intent).setup().get();
                root = activity.getWindow().getDecorView();
                for (String action : System.getProperty("actions", "").split(",")) {
                    ShadowLooper.idleMainLooper();
                    if (action.isEmpty()) continue;
                    System.out.println("== " + action);
                    List<View> windows = new java.util.ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
                    java.util.Collections.reverse(windows);
                    if (action.equals("back") && windows.get(0) != root) {
                        windows.get(0).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                        windows.get(0).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                    }
                    else if (action.equals("back")) activity.onBackPressed();
                    else if (action.startsWith("type:")) field(windows.get(0)).append(action.substring(5));
                    else if (action.equals("pull")) pull(root.findViewWithTag("swipe-to-refresh"));
                    else if (action.startsWith("a11y:")) accessibilityAction(windows, action.substring(5));
                    else if (action.equals("wait")) ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
                    else if (action.equals("offline") || action.equals("online")) shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(action.equals("online") ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
                    else if (windows.stream().noneMatch(window -> tap(window, action))) throw new AssertionError("No view shows " + action);
                }
            } else if (AppWidgetProvider.class.isAssignableFrom(component)) {
                int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(component.asSubclass(AppWidgetProvider.class), android.R.layout.simple_list_item_1);
                root = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
            } else if (BroadcastReceiver.class.isAssignableFrom(component)) {
                ((BroadcastReceiver) component.getDeclaredConstructor().newInstance()).onReceive(app, intent);
                root = null;
            } else {
                Robolectric.buildService(component.asSubclass(Service.class), intent).create().startCommand(0, 1);
                root = null;
            }
            ShadowLooper.idleMainLooper();
            if (root == null) {
                System.out.println(component.getSimpleName() + " ran; it shows no screen.");
                return;
            }
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            System.out.println("== " + component.getSimpleName() + " shows:");
            printTexts(root);
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (window == root || !window.isShown()) continue;
                System.out.println("== a window over it shows:");
                printTexts(window);
            }
            if (ShadowToast.getLatestToast() != null) System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (started != null) System.out.println("== last started: " + started.toUri(0));
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (window == root || !window.isShown()) continue;
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            String path = System.getProperty("screenshot", "target/screen.png");
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + path);
        }

        /** Performs the accessibility action of the label on the first shown view that shows the text and offers it ("label@text"). */
        public static void accessibilityAction(List<View> windows, String labelAtText) {
            String label = labelAtText.substring(0, labelAtText.indexOf('@')), text = labelAtText.substring(labelAtText.indexOf('@') + 1);
            for (View window : windows) {
                java.util.ArrayList<View> found = new java.util.ArrayList<>();
                window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                for (View view : found) {
                    if (!view.isShown()) continue;
                    for (android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction each : view.createAccessibilityNodeInfo().getActionList()) {
                        if (label.contentEquals(String.valueOf(each.getLabel())) && view.performAccessibilityAction(each.getId(), null)) return;
                    }
                }
            }
            throw new AssertionError("No view that shows " + text + " offers " + label);
        }

        /** Taps the first shown view that shows the text, or its nearest clickable parent. */
        public static boolean tap(View view, String text) {
            if (!view.isShown()) return false;
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) || text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
                for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                    if (target.isClickable()) return target.performClick();
                    // A list's row is tapped through its list, as a finger's tap is.
                    if (target.getParent() instanceof android.widget.AdapterView) return ((android.widget.AdapterView<?>) target.getParent()).performItemClick(target, ((android.widget.AdapterView<?>) target.getParent()).getPositionForView(target), 0);
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
                }
            }
            return false;
        }

        /** The field that has the focus, else the first shown one. */
        public static android.widget.EditText field(View view) {
            if (view.findFocus() instanceof android.widget.EditText) return (android.widget.EditText) view.findFocus();
            if (view instanceof android.widget.EditText && view.isShown()) return (android.widget.EditText) view;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText field = field(((ViewGroup) view).getChildAt(i));
                if (field != null) return field;
            }
            return null;
        }

        /** Pulls the view down, as a finger does to refresh a list. */
        public static void pull(View view) {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, 600, 0));
        }

        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
            }
        }
    }
}

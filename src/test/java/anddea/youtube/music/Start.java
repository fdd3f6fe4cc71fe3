package anddea.youtube.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts one component that the manifest declares, as Android would, under Robolectric: prints the
 * texts its screen shows and writes a screenshot. Properties: component (a class name; the launcher
 * by default), action, data, extras (key=value;key=value), prefs (key=value;... set in the default
 * SharedPreferences before the start; true and false are booleans), denied (permissions left ungranted), then (for an activity) actions,
 * a comma-separated list done in order: a text taps the view that shows it (or whose content
 * description it is), in the topmost window first, "back" presses back (or closes the topmost
 * dialog), "a11y:LABEL@TEXT" performs the accessibility action of the label on the view that shows the text, "touch:TEXT" touches the view that shows the text as a finger does, "scrub:TEXT" drags a finger along it and holds it ("release" lifts it), "pull" pulls the list down to refresh, "wait" lets two seconds pass, "swipe" swipes the mini player away, "offline" and "online" cut and restore the
 * network, "allow" and "deny" answer a permission request, "result:URI" and "cancel" give the activity
 * started last its result, "seek:LABEL=N" sets a seek bar, and a text that no view shows picks a shown
 * spinner's item ("pick:TEXT" picks it in any case); a view that is not enabled does nothing when tapped; each action takes a tap's time, "wait" two seconds ("wait N": N); qualifiers (Robolectric's device qualifiers, such as w1280dp-h800dp-land for a tablet);
 * and screenshot (the PNG's path). Each window (the activity's, dialogs', sheets', popups') is
 * printed, then the last toast and the last activity started; the screenshot draws each window where its layout parameters put it.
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
                if (eq > 0 && pair.startsWith("android.bluetooth.device.extra.DEVICE=")) intent.putExtra(pair.substring(0, eq), device(pair.substring(eq + 1)));
                else if (eq > 0 && pair.startsWith("int:", eq + 1)) intent.putExtra(pair.substring(0, eq), Integer.parseInt(pair.substring(eq + 5)));
                else if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            // Frames are drawn as the clock reaches them; the clock moves only as the actions take it.
            ShadowChoreographer.setPaused(true);
            List<String> denied = java.util.Arrays.asList(System.getProperty("denied", "").split(","));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(java.util.Arrays.stream(app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions)
                    .filter(permission -> !denied.contains(permission) && !denied.contains(permission.substring(permission.lastIndexOf('.') + 1))).toArray(String[]::new));
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(app).edit();
            // A value may hold ";": a part without "=" goes on the value before it.
            for (String pair : System.getProperty("prefs", "").split(";(?=[^;=]*=)")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String value = pair.substring(eq + 1);
                if (value.equals("true") || value.equals("false")) prefs.putBoolean(pair.substring(0, eq), Boolean.parseBoolean(value));
                else prefs.putString(pair.substring(0, eq), value);
            }
            prefs.commit();
            if (System.getProperty("actions", "").startsWith("start-offline")) shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            // The device's media store is its stand-in; the media player plays any source, as a device's would, for half a minute.
            Robolectric.setupContentProvider(Class.forName("unnamed.MediaStoreProvider").asSubclass(android.content.ContentProvider.class), "media");
            org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(30000, 0));
            View root;
            if (Activity.class.isAssignableFrom(component)) {
                Activity activity = Robolectric.buildActivity(component.asSubclass(Activity.class), intent).setup().get();
                root = activity.getWindow().getDecorView();
                for (String action : System.getProperty("actions", "").split(",")) {
                    idleForTap(activity);
                    if (action.isEmpty() || action.equals("start-offline")) continue;
                    System.out.println("== " + action);
                    List<View> windows = new java.util.ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
                    java.util.Collections.reverse(windows);
                    if (action.equals("back") && windows.get(0) != root) {
                        windows.get(0).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                        windows.get(0).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                    }
                    else if (action.equals("back")) activity.onBackPressed();
                    else if (action.startsWith("type:")) field(windows.get(0)).append(action.substring(5));
                    else if (action.equals("pull")) pull(shownWithTag(root, "swipe-to-refresh"));
                    else if (action.startsWith("wait")) pass(1000 * (action.equals("wait") ? 2 : Long.parseLong(action.substring(5))));
                    else if (action.equals("restricted")) shadowOf(app.getSystemService(android.app.ActivityManager.class)).setBackgroundRestricted(true);
                    else if (action.equals("swipe")) pull(root.findViewWithTag("swipe-to-dismiss"));
                    else if (action.startsWith("a11y:")) accessibilityAction(windows, action.substring(5));
                    else if (action.startsWith("touch:") || action.startsWith("scrub:")) touch(windows, action.substring(6), action.startsWith("scrub:"));
                    else if (action.equals("release")) release();
                    else if (action.equals("offline") || action.equals("online")) shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(action.equals("online") ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
                    else if (action.equals("allow") || action.equals("deny")) answer(activity, action.equals("allow"));
                    else if (action.startsWith("result:") || action.equals("cancel")) {
                        // The activity started last (a camera, a file picker) gives its result back.
                        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
                        shadowOf(activity).receiveResult(request, action.equals("cancel") ? Activity.RESULT_CANCELED : Activity.RESULT_OK, action.equals("cancel") ? null : new Intent().setData(Uri.parse(action.substring(7))));
                    }
                    else if (action.startsWith("seek:")) seek(windows, action.substring(5));
                    else if (action.equals("enter")) ((android.widget.EditText) root.findFocus()).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
                    else if (action.startsWith("pick:")) {
                        if (windows.stream().noneMatch(window -> pick(window, action.substring(5)))) throw new AssertionError("No dropdown shows " + action.substring(5));
                    }
                    else if (windows.stream().noneMatch(window -> tap(window, action)) && windows.stream().noneMatch(window -> pick(window, action))) throw new AssertionError("No view shows " + action);
                }
                idleForTap(activity);
                if (activity.isFinishing()) System.out.println("== finished, result " + shadowOf(activity).getResultCode() + ": " + shadowOf(activity).getResultIntent());
            } else if (AppWidgetProvider.class.isAssignableFrom(component)) {
                AppWidgetManager manager = AppWidgetManager.getInstance(app);
                int id = shadowOf(manager).createWidget(component.asSubclass(AppWidgetProvider.class), android.R.layout.simple_list_item_1);
                for (String action : ("," + System.getProperty("actions", "")).split(",")) {
                    pass(100);
                    if (action.isEmpty()) continue;
                    System.out.println("== " + action);
                    if (action.startsWith("play:")) {
                        play(action);
                    } else if (action.startsWith("resize:")) {
                        // The home screen resizes the widget (WIDTHxHEIGHT in dp) and tells its provider.
                        android.os.Bundle options = new android.os.Bundle();
                        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, Integer.parseInt(action.substring(7).split("x")[0]));
                        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, Integer.parseInt(action.substring(7).split("x")[1]));
                        manager.updateAppWidgetOptions(id, options);
                        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setClass(app, component).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
                    } else if (!tap(shadowOf(manager).getViewFor(id), action)) throw new AssertionError("No view shows " + action);
                }
                pass(100);
                root = shadowOf(manager).getViewFor(id);
            } else if (BroadcastReceiver.class.isAssignableFrom(component)) {
                ((BroadcastReceiver) component.getDeclaredConstructor().newInstance()).onReceive(app, intent);
                root = null;
                Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                if (service != null) startService(Class.forName(service.getComponent().getClassName()), service);
            } else if (android.service.media.MediaBrowserService.class.isAssignableFrom(component)) {
                browse(component, intent);
                root = null;
            } else {
                startService(component, intent);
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
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) System.out.println("== started: " + started);
            if (ShadowToast.getLatestToast() != null) System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (started != null) System.out.println("== last started: " + started.toUri(0));
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (window == root || !window.isShown()) continue;
                // Android puts the window on the screen by its layout parameters: its gravity and offsets at its laid out size, a dim behind it if it asks for one.
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
                android.graphics.Rect at = new android.graphics.Rect();
                android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight()), params.x, params.y, at, window.getLayoutDirection());
                if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(android.graphics.Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                canvas.save();
                canvas.translate(at.left, at.top);
                window.draw(canvas);
                canvas.restore();
            }
            String path = System.getProperty("screenshot", "target/screen.png");
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + path);
        }

        private static ShadowActivity.PermissionsRequest printedRequest, answeredRequest;

        /** Lets a tap's time pass, then prints the permission request the activity made, if any. */
        private static void idleForTap(Activity activity) {
            pass(100);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && request != printedRequest) System.out.println("== permission request " + request.requestCode + ": " + String.join(", ", request.requestedPermissions));
            printedRequest = request;
        }

        /** Lets the time pass frame by frame; each frame draws the windows again, as the screen does (a view animation moves as it is drawn). */
        private static void pass(long millis) {
            for (long passed = 0, frame = ShadowChoreographer.getFrameDelay().toMillis(); passed < millis; passed += frame) {
                for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                    Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(window, "mAttachInfo");
                    if (attachInfo == null || !window.isShown()) continue;
                    // The frame's drawing time, as the window's root sets it before it draws.
                    org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
                    android.graphics.Picture picture = new android.graphics.Picture();
                    window.draw(picture.beginRecording(Math.max(1, window.getWidth()), Math.max(1, window.getHeight())));
                    picture.endRecording();
                }
                ShadowLooper.idleMainLooper(Math.min(frame, millis - passed), java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }

        /** The user answers the last permission request (allow or deny), and Android hands the answer to the activity. */
        private static void answer(Activity activity, boolean allow) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || request == answeredRequest) throw new AssertionError("No permission request to answer");
            answeredRequest = request;
            if (allow) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }

        /** Puts the thumb of the first shown seek bar that LABEL names (its description, or its id's name) at N ("LABEL=N"), as a finger does. */
        private static void seek(List<View> windows, String labelIsValue) {
            String label = labelIsValue.substring(0, labelIsValue.lastIndexOf('='));
            android.widget.SeekBar bar = windows.stream().map(window -> seekBar(window, label)).filter(java.util.Objects::nonNull).findFirst()
                    .orElseThrow(() -> new AssertionError("No seek bar is " + label));
            float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (Integer.parseInt(labelIsValue.substring(label.length() + 1)) - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
            long now = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        }

        private static android.widget.SeekBar seekBar(View view, String label) {
            if (!view.isShown()) return null;
            if (view instanceof android.widget.SeekBar && (label.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription()) || view.getId() > 0 && label.equals(view.getResources().getResourceEntryName(view.getId())))) return (android.widget.SeekBar) view;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.SeekBar found = seekBar(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
            return null;
        }

        /** Picks the item of a shown spinner (a dropdown) that shows the text, as a user picks it from the spinner's opened list. */
        private static boolean pick(View view, String text) {
            if (!view.isShown()) return false;
            for (int i = 0; view instanceof android.widget.Spinner && i < ((android.widget.Spinner) view).getCount(); i++) {
                if (shows(((android.widget.Spinner) view).getAdapter().getDropDownView(i, null, (ViewGroup) view), text)) {
                    ((android.widget.Spinner) view).setSelection(i);
                    return true;
                }
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                if (pick(((ViewGroup) view).getChildAt(i), text)) return true;
            }
            return false;
        }

        /** Whether the view, or one inside it, shows the text. */
        private static boolean shows(View view, String text) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
            return false;
        }

        /** Starts a service, prints its foreground notification, then lets the far end act (hangup: a Bluetooth device hangs up). */
        private static void startService(Class<?> component, Intent intent) throws Exception {
            Service service = Robolectric.buildService(component.asSubclass(Service.class), intent).create().startCommand(0, 1).get();
            android.app.Notification notification = shadowOf(service).getLastForegroundNotification();
            if (notification != null) System.out.println("== " + component.getSimpleName() + " notification: " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            for (String action : System.getProperty("actions", "").split(",")) {
                if (!action.equals("hangup")) continue;
                java.lang.reflect.Field socket = org.robolectric.shadows.ShadowBluetoothDevice.class.getDeclaredField("bluetoothSocket");
                socket.setAccessible(true);
                for (int i = 0; i < 50 && (socket.get(null) == null || !((android.bluetooth.BluetoothSocket) socket.get(null)).isConnected()); i++) Thread.sleep(20);
                shadowOf((android.bluetooth.BluetoothSocket) socket.get(null)).getInputStreamFeeder().close();
                for (int i = 0; i < 50 && !shadowOf(service).isStoppedBySelf(); i++) Thread.sleep(20);
                System.out.println("== hangup: " + component.getSimpleName() + (shadowOf(service).isStoppedBySelf() ? " stopped" : " still runs"));
            }
        }

        /** The user plays a song (play:ID or play:ID/LIST) in the app, then goes back to the home screen. */
        private static void play(String action) {
            if (unnamed.ActivePlayer.peer == null) Robolectric.buildActivity(com.google.android.apps.youtube.music.activities.MusicActivity.class).setup().get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
            String[] song = action.substring(5).split("/");
            unnamed.ActivePlayer.peer.playbackService.play(song[0], song.length > 1 ? song[1] : null);
        }

        /** A media browser connects (as the app itself) and loads -Ddata's children (the root's by default); the action disconnect unbinds it. */
        private static void browse(Class<?> component, Intent intent) {
            Application app = RuntimeEnvironment.getApplication();
            for (String action : System.getProperty("actions", "").split(",")) {
                if (action.startsWith("play:")) play(action);
            }
            intent.setAction(android.service.media.MediaBrowserService.SERVICE_INTERFACE);
            android.app.Service service = Robolectric.buildService(component.asSubclass(Service.class), intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
            android.media.browse.MediaBrowser browser = new android.media.browse.MediaBrowser(app, intent.getComponent(), new android.media.browse.MediaBrowser.ConnectionCallback() {}, null);
            browser.connect();
            pass(100);
            System.out.println("== browser connected: " + browser.isConnected());
            android.app.Notification notification = shadowOf(service).getLastForegroundNotification();
            if (notification != null && !shadowOf(service).isForegroundStopped()) System.out.println("== notification: " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            browser.subscribe(intent.getData() == null ? browser.getRoot() : intent.getData().toString(), new android.media.browse.MediaBrowser.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(String parentId, List<android.media.browse.MediaBrowser.MediaItem> children) {
                    System.out.println("== " + parentId + " holds:");
                    for (android.media.browse.MediaBrowser.MediaItem item : children) System.out.println(item.getDescription().getTitle() + (item.getDescription().getSubtitle() == null ? "" : " · " + item.getDescription().getSubtitle()));
                }

                @Override
                public void onError(String parentId) {
                    // Robolectric has no system session service between a session and its controllers: the session's own state is read.
                    android.media.session.PlaybackState state = ((com.google.android.apps.youtube.music.mediabrowser.MusicBrowserService) service).session.getPlaybackState();
                    CharSequence message = state == null ? null : state.getErrorMessage();
                    System.out.println("== " + parentId + " failed: " + message);
                }
            });
            pass(100);
            List<?> queue = ((com.google.android.apps.youtube.music.mediabrowser.MusicBrowserService) service).session.getQueue();
            System.out.println("== session queue:" + (queue == null ? " none" : ""));
            if (queue != null) for (Object item : queue) System.out.println(((android.support.v4.media.session.MediaSessionCompat$QueueItem) item).a.title + " · " + ((android.support.v4.media.session.MediaSessionCompat$QueueItem) item).a.subtitle);
            if (System.getProperty("actions", "").contains("disconnect")) {
                browser.disconnect();
                service.onUnbind(intent);
                pass(100);
                System.out.println("== disconnected: notification " + (shadowOf(service).isForegroundStopped() ? "gone" : "still shown") + (shadowOf(service).isStoppedBySelf() ? ", service stopped" : ", service runs"));
            }
        }

        /** A Bluetooth device as Android gives it in a broadcast: "name|uuid,uuid" (the service UUIDs it lists). */
        private static android.bluetooth.BluetoothDevice device(String value) {
            String[] parts = value.split("\\|", 2);
            android.bluetooth.BluetoothDevice device = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
            shadowOf(device).setName(parts[0]);
            if (parts.length > 1) shadowOf(device).setUuids(java.util.Arrays.stream(parts[1].split(",")).map(android.os.ParcelUuid::fromString).toArray(android.os.ParcelUuid[]::new));
            return device;
        }

        /** Performs the accessibility action of the label on the first shown view that shows the text, or its nearest parent, and offers it ("label@text"). */
        public static void accessibilityAction(List<View> windows, String labelAtText) {
            String label = labelAtText.substring(0, labelAtText.indexOf('@')), text = labelAtText.substring(labelAtText.indexOf('@') + 1);
            for (View window : windows) {
                java.util.ArrayList<View> found = new java.util.ArrayList<>();
                window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                for (View shown : found) {
                    if (!shown.isShown()) continue;
                    for (View view = shown; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null)
                    for (android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction each : view.createAccessibilityNodeInfo().getActionList()) {
                        if (label.contentEquals(String.valueOf(each.getLabel())) && view.performAccessibilityAction(each.getId(), null)) return;
                    }
                }
            }
            throw new AssertionError("No view that shows " + text + " offers " + label);
        }

        private static View held;
        private static float[] heldAt;

        /**
         * Touches the first shown view whose text or description is the text, as a finger does (in
         * the middle of its width, a quarter down); a scrub puts the finger on the view's left end
         * and moves it to the middle of its width, where it stays until "release".
         */
        public static void touch(List<View> windows, String text, boolean scrub) {
            View view = windows.stream().map(window -> find(window, text)).filter(java.util.Objects::nonNull).findFirst()
                    .orElseThrow(() -> new AssertionError("No view shows " + text));
            long now = SystemClock.uptimeMillis();
            float x = view.getWidth() / 2f, y = view.getHeight() / 4f;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, scrub ? 0 : x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, scrub ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x, y, 0));
            held = scrub ? view : null;
            heldAt = new float[] {x, y};
        }

        /** Lifts the finger a scrub holds. */
        public static void release() {
            long now = SystemClock.uptimeMillis();
            held.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, heldAt[0], heldAt[1], 0));
            held = null;
        }

        /** The first shown view whose text or description is the text. */
        private static View find(View view, String text) {
            if (!view.isShown()) return null;
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) || text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) return view;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
            return null;
        }

        /** Taps the first shown view that shows the text, or its nearest clickable parent. */
        public static boolean tap(View view, String text) {
            if (!view.isShown() && !(view.getRootView().getParent() == null && visible(view))) return false;
            if (view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned) {
                android.text.Spanned spanned = (android.text.Spanned) ((TextView) view).getText();
                for (android.text.style.ClickableSpan link : spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)) {
                    if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)))) {
                        if (enabled(view, text)) link.onClick(view);
                        return true;
                    }
                }
            }
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) || text.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
                for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                    Object widgetIntent = target.getTag(com.android.internal.R.id.pending_intent_tag);
                    // A view that is not enabled takes the touch and does nothing, as on a screen.
                    if ((target.isClickable() || target.getParent() instanceof android.widget.AdapterView) && !enabled(target, text)) return true;
                    if (target.isClickable() && widgetIntent instanceof android.app.PendingIntent) {
                        // A widget's button: the home screen sends its intent.
                        try {
                            ((android.app.PendingIntent) widgetIntent).send();
                        } catch (android.app.PendingIntent.CanceledException e) {
                            throw new AssertionError(e);
                        }
                        return true;
                    }
                    // A checkable (a toggle) acts in its click, with or without a listener.
                    if (target.isClickable()) return target.performClick() || target instanceof android.widget.Checkable;
                    if (target.getParent() instanceof android.widget.AdapterView) {
                        // A row of a list (a preference): the list clicks its item.
                        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                        int position = list.getPositionForView(target);
                        return list.performItemClick(target, position, list.getItemIdAtPosition(position));
                    }
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
                }
            }
            return false;
        }

        /** Whether the view is enabled; if not, says so. */
        private static boolean enabled(View view, String text) {
            if (!view.isEnabled()) System.out.println("== not enabled: " + text);
            return view.isEnabled();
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

        /** Whether the view and its parents are visible (a widget's views, which no window holds). */
        private static boolean visible(View view) {
            for (View each = view; each != null; each = each.getParent() instanceof View ? (View) each.getParent() : null) {
                if (each.getVisibility() != View.VISIBLE) return false;
            }
            return true;
        }

        /** Pulls the view down, as a finger does to refresh a list. */
        /** The first view with the tag that shows (a page under the top one keeps its views). */
        private static View shownWithTag(View view, Object tag) {
            if (!view.isShown()) return null;
            if (tag.equals(view.getTag())) return view;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWithTag(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
            return null;
        }

        public static void pull(View view) {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 300, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, 600, 0));
        }

        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof android.webkit.WebView) System.out.println("(page " + ((android.webkit.WebView) view).getUrl() + ")");
            if (view instanceof android.widget.SeekBar && view.getId() > 0) System.out.println("(" + view.getResources().getResourceEntryName(view.getId()) + ": " + ((android.widget.SeekBar) view).getProgress() + " of " + ((android.widget.SeekBar) view).getMax() + ")");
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

package anddea.youtube.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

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

/**
 * Starts one component that the manifest declares, as Android would, under Robolectric: prints the
 * texts its screen shows and writes a screenshot. Properties: component (a class name; the launcher
 * by default), action, data, extras (key=value;key=value), screenshot (the PNG's path).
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
            Context app = RuntimeEnvironment.getApplication();
            Class<?> component = Class.forName(System.getProperty("component", "com.google.android.apps.youtube.music.activities.MusicActivity"));
            Intent intent = new Intent(app, component);
            if (!System.getProperty("action", "").isEmpty()) intent.setAction(System.getProperty("action"));
            if (!System.getProperty("data", "").isEmpty()) intent.setData(Uri.parse(System.getProperty("data")));
            for (String pair : System.getProperty("extras", "").split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            View root;
            if (Activity.class.isAssignableFrom(component)) {
                root = Robolectric.buildActivity(component.asSubclass(Activity.class), intent).setup().get().getWindow().getDecorView();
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
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String path = System.getProperty("screenshot", "target/screen.png");
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + path);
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

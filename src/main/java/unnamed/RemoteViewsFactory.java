/*
 * Reads a widget's minimum size in dp from its options and converts it to pixels. A
 * caller-supplied function then builds the views for that size.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

/** Builds a widget's views for its size, as its options give it. */
public final class RemoteViewsFactory {
    private RemoteViewsFactory() {}

    public static RemoteViews createRemoteViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId, ResultFunction build) {
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        float density = context.getResources().getDisplayMetrics().density;
        // A missing size falls back to 250 by 110 dp. At density 2.0 this gives 500 by 220 pixels,
        // truncated toward zero.
        int width = (int) (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250) * density);
        int height = (int) (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110) * density);
        return (RemoteViews) build.apply(new WidgetSize(width, height));
    }
}

/*
 * When run, pushes one widget's prepared remote views to the provider's widget manager, so the
 * update can be posted to run later.
 */
package unnamed;

import android.widget.RemoteViews;

/** Hands a widget's new views to the widget manager. */
public final class ViewUpdateTask implements Runnable {
    private final BaseWidgetProvider provider;
    private final int appWidgetId;
    private final RemoteViews views;

    public ViewUpdateTask(BaseWidgetProvider provider, int appWidgetId, RemoteViews views) {
        this.provider = provider;
        this.appWidgetId = appWidgetId;
        this.views = views;
    }

    @Override
    public void run() {
        // Replaces the widget's whole layout with these views; it does not patch part of it.
        provider.appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;

/** Schedules a widget's update: the widgets draw their empty state until the player's data arrives. */
public final class WidgetUpdateScheduler {
    private final Class<?> provider;

    public WidgetUpdateScheduler(Class<?> provider) {
        this.provider = provider;
    }

    public void scheduleUpdate(WidgetType type, Context context, int[] appWidgetIds, UpdateOptions options) {
        context.sendBroadcast(new Intent(DataRequester.REFRESH_ACTION).setClass(context, provider).putExtra("appWidgetIds", appWidgetIds).putExtra("playerState", 5));
    }
}

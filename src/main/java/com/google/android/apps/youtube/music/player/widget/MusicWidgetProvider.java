/*
 * Supplies the legacy now-playing widget's default square cover art, its widget type and its
 * pending-intent prefix to the base provider. Each widget update runs as a task on the base
 * executor, wrapped by Tracing.wrap.
 */
package com.google.android.apps.youtube.music.player.widget;

import anddea.youtube.music.R;

import android.content.Context;
import android.os.Bundle;

import unnamed.Tracing;
import unnamed.IntentPrefixes;
import unnamed.UpdateWidgetTask;
import unnamed.BaseWidgetProvider;
import unnamed.WidgetType;

public class MusicWidgetProvider extends BaseWidgetProvider {
    @Override
    public final int getDefaultArtResId() {
        return R.drawable.empty_state_cover_square;
    }

    @Override
    public final WidgetType getWidgetType() {
        return WidgetType.YTM_NOW_PLAYING_LEGACY;
    }

    @Override
    public final String getPendingIntentPrefix() {
        return IntentPrefixes.LEGACY.prefix;
    }

    @Override
    public final void updateAppWidget(Context context, int widgetId, Bundle options, int theme) {
        // The task captures this call's context, options, theme and widget id, so the update works
        // from those values.
        getExecutor().execute(Tracing.wrap(
                new UpdateWidgetTask(this, context, options, theme, widgetId)));
    }
}

/*
 * Drives a data-driven music widget that reports no background click. Each system update or
 * options change reads the current track count and builds a metadata bundle from player data and
 * widget state. updateAppWidget then submits a FreeformUpdateTask, wrapped by Tracing.wrap, to the
 * provider's executor. updateWidgetAlbumArt takes metadata and an album-art bitmap, builds remote
 * views for one widget id through a FreeformWidgetCallback, and pushes them with updateViewsAsync.
 */
package com.google.android.apps.youtube.music.player.widget.gm3;

import anddea.youtube.music.R;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import unnamed.BaseWidgetProvider;
import unnamed.FreeformUpdateTask;
import unnamed.FreeformWidgetCallback;
import unnamed.IntentPrefixes;
import unnamed.LogTag;
import unnamed.LogTags;
import unnamed.PlayerData;
import unnamed.RemoteViewsFactory;
import unnamed.Tracing;
import unnamed.WidgetState;
import unnamed.WidgetType;

/**
 * Widget provider for data driven layouts.
 */
public class FreeformMusicWidgetProvider extends BaseWidgetProvider {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final String getPendingIntentPrefix() {
        return IntentPrefixes.FREE_FORM.prefix;
    }

    @Override
    public final WidgetType getWidgetType() {
        return WidgetType.YTM_FREEFORM;
    }

    /**
     * Always answers false; unlike the now-playing providers, which don't override this, the
     * freeform widget has no background click.
     */
    @Override
    public final boolean hasBackgroundClick() {
        return false;
    }

    @Override
    public final int getDefaultArtResId() {
        return R.drawable.widget_default_circular_icon;
    }

    @Override
    public final void onAppWidgetOptionsChanged(
            Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // super runs first, so the base provider handles the new options before this widget is
        // redrawn.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        // The track count and the bundle each call dataProvider.get() separately;
        // mainExecutorProvider's value is cast to WidgetState for the bundle.
        int trackCount = ((PlayerData) dataProvider.get()).getTrackCount();
        LogTag logTag = LogTags.DEFAULT_TAG;

        updateAppWidget(context, appWidgetId,
                buildMetadataBundle((PlayerData) dataProvider.get(), (WidgetState) mainExecutorProvider.get()),
                trackCount);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // The count is read once and shared by every id, but a fresh metadata bundle is built for
        // each widget id inside the loop. An empty id array runs super only.
        int trackCount = ((PlayerData) dataProvider.get()).getTrackCount();

        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetId,
                    buildMetadataBundle((PlayerData) dataProvider.get(), (WidgetState) mainExecutorProvider.get()),
                    trackCount);
        }
    }

    @Override
    public final void updateAppWidget(Context context, int appWidgetId, Bundle metadata, int trackCount) {
        // Metadata and track count go to the task unchanged; the actual rendering happens wherever
        // getExecutor() runs it.
        getExecutor().execute(
                Tracing.wrap(new FreeformUpdateTask(this, context, appWidgetId, metadata, trackCount)));
    }

    public final void updateWidgetAlbumArt(
            Context context, int appWidgetId, int trackCount, Bundle metadata, Bitmap albumArt) {
        // The manager and widget id go to createRemoteViews alongside the callback, and the
        // resulting views are applied for that same id.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        updateViewsAsync(appWidgetId, RemoteViewsFactory.createRemoteViews(context, appWidgetManager, appWidgetId,
                new FreeformWidgetCallback(this, context, trackCount, metadata, albumArt)));
    }
}

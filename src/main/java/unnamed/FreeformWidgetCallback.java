/*
 * Builds the freeform widget's circular layout, scaled to the widget's current size, then fills it
 * with either placeholder or current-track views. All sizes come from the widget's smaller side
 * relative to the album-art dimension, with size-0 unit codes meaning pixels.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.android.apps.youtube.music.player.widget.gm3.FreeformMusicWidgetProvider;

public final class FreeformWidgetCallback implements ResultFunction {
    public final FreeformMusicWidgetProvider provider;
    public final Context context;
    public final int playerState;
    public final Bundle metadata;
    public final Bitmap albumArt;

    public FreeformWidgetCallback(final FreeformMusicWidgetProvider provider, final Context context, final int playerState, final Bundle metadata, final Bitmap albumArt) {
        this.provider = provider;
        this.context = context;
        this.playerState = playerState;
        this.metadata = metadata;
        this.albumArt = albumArt;
    }

	@Override
    public final Object apply(final Object o) {
        final Context context = this.context;
        final WidgetSize widgetSize = (WidgetSize)o;
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_freeform);
        // The art and the background both become a square with the smaller side.
        final int min = Math.min(widgetSize.width, widgetSize.height);
        final double albumArtSize = context.getResources().getDimensionPixelSize(R.dimen.freeform_widget_album_art_size);
        final double playButtonSize = context.getResources().getDimensionPixelSize(R.dimen.freeform_widget_play_button_size);
        // Buttons grow or shrink at a quarter of the art's rate. For example, a 300 px side with a
        // 200 px art dimension gives scale 1.5, so the factor is 1.125 and a 100 px play button
        // becomes 112 px.
        final double scale = min / albumArtSize;
        final int playButtonPx = (int)(playButtonSize * ((scale - 1.0) * 0.25 + 1.0));
        remoteViews.setViewLayoutHeight(R.id.play_pause_button, (float)playButtonPx, 0);
        remoteViews.setViewLayoutWidth(R.id.play_pause_button, (float)playButtonPx, 0);
        // The like button never goes below the accessibility minimum size.
        final int likeButtonPx = (int)Math.max(context.getResources().getDimensionPixelSize(R.dimen.freeform_widget_like_button_size) * ((scale - 1.0) * 0.25 + 1.0), context.getResources().getDimension(R.dimen.a11y_min_size));
        remoteViews.setViewLayoutHeight(R.id.like_button, (float)likeButtonPx, 0);
        remoteViews.setViewLayoutWidth(R.id.like_button, (float)likeButtonPx, 0);
        remoteViews.setViewLayoutHeight(R.id.album_art, (float)min, 0);
        remoteViews.setViewLayoutWidth(R.id.album_art, (float)min, 0);
        remoteViews.setViewLayoutHeight(android.R.id.background, (float)min, 0);
        remoteViews.setViewLayoutWidth(android.R.id.background, (float)min, 0);
        remoteViews.setInt(android.R.id.background, "setBackgroundResource", R.drawable.freeform_circle_background);
        int margin;
        // Margins appear only when the widget is larger than the art dimension, and they approach
        // min/8 as scale grows. With min 300 and scale 1.5, maxMargin is 37 and margin is 37 - 24
        // = 13 px.
        if (scale > 1.0) {
            final int maxMargin = min / 8;
            margin = maxMargin - (int)(maxMargin / scale);
        }
        else {
            margin = 0;
        }
        final int playerState = this.playerState;
        final BaseWidgetProvider provider = this.provider;
        final float marginPx = (float)margin;
        // Type codes 1 and 5 are the top and end margins, and 3 and 4 the bottom and start
        // margins.
        remoteViews.setViewLayoutMargin(R.id.like_button, 1, marginPx, 0);
        remoteViews.setViewLayoutMargin(R.id.like_button, 5, marginPx, 0);
        remoteViews.setViewLayoutMargin(R.id.play_pause_button, 3, marginPx, 0);
        remoteViews.setViewLayoutMargin(R.id.play_pause_button, 4, marginPx, 0);
        // State 5 or missing metadata gives the placeholder views.
        if (playerState == 5 || this.metadata == null) {
            provider.setDefaultViews(context, remoteViews);
            return remoteViews;
        }
        final Bitmap albumArt = this.albumArt;
        provider.updateViews(context, remoteViews, this.metadata, true);
        if (albumArt != null) {
            remoteViews.setImageViewBitmap(R.id.album_art, albumArt);
            return remoteViews;
        }
        // Without a bitmap, a circular default icon takes the art's place.
        remoteViews.setImageViewResource(R.id.album_art, R.drawable.widget_default_circular_icon);
        return remoteViews;
    }
}

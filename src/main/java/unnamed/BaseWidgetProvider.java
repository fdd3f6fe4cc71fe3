/*
 * Shared base for the music player's home-screen widgets. It fills RemoteViews with track text,
 * control icons and click PendingIntents, and it decides which controls are enabled from a player
 * state number and a metadata Bundle. onReceive takes a forced-refresh broadcast that carries
 * widget ids, a state and metadata, stores the state and an active flag in fields, and asks the
 * subclass's updateAppWidget to redraw each id. Subclasses then call setDefaultViews when there is
 * nothing to show, or updateViews with a Bundle laid out like buildMetadataBundle's. Other
 * broadcasts and onUpdate fire a refresh PendingIntent, and the enable and disable callbacks
 * persist a flag in SharedPreferences.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.Executor;

/**
 * Subclasses supply the default art, the intent prefix and updateAppWidget. playerState and
 * widgetActive are written only by onReceive and read while drawing, so drawing reflects the last
 * forced refresh.
 */
public abstract class BaseWidgetProvider extends WidgetProviderBase {
    public static final ClassLogger logger = ClassLogger.forClass("com/google/android/apps/youtube/music/player/widget/base/BaseWidgetProvider");
    public AppWidgetManager appWidgetManager;
    public DeviceCapabilities themeConfig;
    public IconProvider themeResolver;
    public ValueProvider imageLoaderProvider;
    public ValueProvider dataProvider;
    public ThumbnailLoader thumbnailLoader;
    public ValueProvider widgetStateProvider;

    /**
     * The five playback controls that setControlsEnabled toggles together; setControlImage ignores
     * any view id outside this set.
     */
    private static final int[] buttonIds = {R.id.dislike_button, R.id.previous_button, R.id.play_pause_button, R.id.next_button, R.id.like_button};
    /**
     * This field is built during field initialisation, so the subclass's getPendingIntentPrefix
     * runs before the subclass's own fields and constructor body have run; an override must not
     * depend on them.
     */
    protected final PendingIntentFactory pendingIntents = new PendingIntentFactory(getPendingIntentPrefix());
    public ValueProvider executorProvider;
    /**
     * The last nonzero state from a forced refresh; a broadcast carrying 0 leaves it unchanged.
     */
    private int playerState;
    /**
     * Stays false until a refresh with a nonzero state arrives; while it is false, control icons
     * and the play/pause button keep whatever the layout gives them.
     */
    private boolean widgetActive;
    /**
     * Fetched lazily by saveWidgetEnabled and then reused.
     */
    private SharedPreferences preferences;

    public LazyValue settingsProvider;
    public LazyValue playerStateProvider;

    /**
     * Passes 255 as the alpha argument of ColorHelper.withAlpha.
     */
    public static int withFullAlpha(final int color) {
        return ColorHelper.withAlpha(color, 255);
    }
	/**
	 * Reads the executor from executorProvider on every call; updateViewsAsync runs its view
	 * updates on it.
	 */
	public final Executor getExecutor() {
        return (Executor)this.executorProvider.get();
    }
	/**
	 * Wraps a ThumbnailFutureTask for the given thumbnails and target size in a ListenableFuture
	 * through FutureAdapter, so callers can chain work when the task completes.
	 */
	public static final ListenableFuture createThumbnailFuture(final Context context, final ThumbnailDetails thumbnailList, final int desiredSize, final ImageRequestManager thumbnailLoader) {
        return FutureAdapter.getFuture(new ThumbnailFutureTask(context, thumbnailLoader, thumbnailList, desiredSize));
    }
	/**
	 * When the settings deny playback control, the button opens the app instead of sending the
	 * given action, so a tap still does something.
	 */
	private void setClickIntent(final Context context, final RemoteViews remoteView, final int viewId, final PendingIntent pendingIntent) {
        if (!((WidgetSettings)this.settingsProvider.get()).canControlPlayback()) {
            remoteView.setOnClickPendingIntent(viewId, this.pendingIntents.createOpenAppIntent(context));
            return;
        }
        remoteView.setOnClickPendingIntent(viewId, pendingIntent);
    }
	/**
	 * Does nothing while the widget is inactive, so setDefaultViews before any refresh leaves
	 * button images and enabled flags as they are.
	 */
	private void setControlsEnabled(final RemoteViews remoteViews, final boolean enabled) {
        if (this.widgetActive) {
            final int[] buttonIds = BaseWidgetProvider.buttonIds;
            for (int length = buttonIds.length, i = 0; i < length; ++i) {
                this.setControlEnabled(remoteViews, buttonIds[i], enabled);
            }
        }
    }
	/**
	 * Always takes the non-material icon path of setControlImage.
	 */
	private void setControlEnabled(final RemoteViews remoteViews, final int viewId, final boolean enabled) {
        this.setControlImage(remoteViews, viewId, enabled, false);
    }
	/**
	 * Picks the icon for one control and applies it together with the view's enabled flag. With
	 * themed icons, the icon comes from themeResolver and a disabled control is dimmed to alpha 77
	 * of 255, about 30 percent. Otherwise a separate pre-dimmed drawable is chosen and alpha is
	 * not touched. For play/pause with useMaterialIcons set, iconRes keeps its initial play-arrow
	 * resource. Any other view id returns with no change.
	 */
	private void setControlImage(final RemoteViews remoteViews, final int viewId, final boolean enabled, final boolean useMaterialIcons) {
        int iconRes = R.drawable.quantum_ic_play_arrow_vd_theme_24;
        int targetId = R.id.like_button;
        if (themeConfig.useThemedIcons()) {
            if (viewId == R.id.dislike_button) {
                iconRes = themeResolver.getIcon(IconCatalog.THUMB_DOWN);
                targetId = R.id.dislike_button;
            }
            else if (viewId == R.id.previous_button) {
                iconRes = themeResolver.getIcon(IconCatalog.SKIP_PREVIOUS);
                targetId = R.id.previous_button;
            }
            else if (viewId == R.id.play_pause_button) {
                if (!useMaterialIcons) {
                    iconRes = themeResolver.getIcon(IconCatalog.PLAY_ARROW);
                }
                targetId = R.id.play_pause_button;
            }
            else if (viewId == R.id.next_button) {
                iconRes = themeResolver.getIcon(IconCatalog.SKIP_NEXT);
                targetId = R.id.next_button;
            }
            else {
                if (viewId != R.id.like_button) {
                	return;
                }
                iconRes = themeResolver.getIcon(IconCatalog.THUMB_UP);
                targetId = R.id.like_button;
            }
            remoteViews.setInt(targetId, "setImageAlpha", (int)(enabled ? 255 : 77));
        }
        else if (viewId == R.id.dislike_button) {
            if (enabled) {
                iconRes = R.drawable.yt_outline_thumb_down_white_24;
            }
            else {
                iconRes = R.drawable.yt_outline_thumb_down_white_24_disabled;
            }
            targetId = R.id.dislike_button;
        }
        else if (viewId == R.id.previous_button) {
            if (enabled) {
                iconRes = R.drawable.quantum_ic_skip_previous_white_36;
            }
            else {
                iconRes = R.drawable.ic_skip_previous_white_disabled_36;
            }
            targetId = R.id.previous_button;
        }
        else if (viewId == R.id.play_pause_button) {
            if (!useMaterialIcons) {
                if (enabled) {
                    iconRes = R.drawable.quantum_ic_play_arrow_white_36;
                }
                else {
                    iconRes = R.drawable.ic_play_arrow_white_disabled_36;
                }
            }
            targetId = R.id.play_pause_button;
        }
        else if (viewId == R.id.next_button) {
            if (enabled) {
                iconRes = R.drawable.quantum_ic_skip_next_white_36;
            }
            else {
                iconRes = R.drawable.ic_skip_next_white_disabled_36;
            }
            targetId = R.id.next_button;
        }
        else {
            if (viewId != R.id.like_button) {
            	return;
            }
            if (enabled) {
                iconRes = R.drawable.yt_outline_thumb_up_white_24;
            }
            else {
                iconRes = R.drawable.yt_outline_thumb_up_white_24_disabled;
            }
            targetId = R.id.like_button;
        }
        remoteViews.setImageViewResource(targetId, iconRes);
        remoteViews.setBoolean(targetId, "setEnabled", enabled);
    }
	/**
	 * Album art opens the app, and so does the background when hasBackgroundClick allows it. Like
	 * and dislike always send their actions, while previous and next go through setClickIntent and
	 * open the app when playback control is off. updateViews sets the play/pause intent
	 * separately.
	 */
	private void setClickIntents(final Context context, final RemoteViews remoteViews) {

        remoteViews.setOnClickPendingIntent(R.id.album_art, this.pendingIntents.createOpenAppIntent(context));
        if (this.hasBackgroundClick()) {
            remoteViews.setOnClickPendingIntent(android.R.id.background, this.pendingIntents.createOpenAppIntent(context));
        }
        remoteViews.setOnClickPendingIntent(R.id.dislike_button, this.pendingIntents.createActionIntent(context, "com.google.android.youtube.music.pendingintent.controller_widget_dislike"));

        remoteViews.setOnClickPendingIntent(R.id.like_button, this.pendingIntents.createActionIntent(context, "com.google.android.youtube.music.pendingintent.controller_widget_like"));
        this.setClickIntent(context, remoteViews, R.id.previous_button, this.pendingIntents.createActionIntent(context, "com.google.android.youtube.music.pendingintent.controller_widget_previous"));
        this.setClickIntent(context, remoteViews, R.id.next_button, this.pendingIntents.createActionIntent(context, "com.google.android.youtube.music.pendingintent.controller_widget_next"));
    }
	/**
	 * A missing key leaves the view's current text, so a partial bundle overwrites only what it
	 * carries.
	 */
	private static void setTextFromBundle(final RemoteViews remoteViews, final int viewId, final Bundle bundle, final String key) {
        final String string = bundle.getString(key);
        if (string != null) {
            remoteViews.setTextViewText(viewId, (CharSequence)string);
        }
    }
	/**
	 * apply updates the in-memory preferences at once and writes them to disk in the background.
	 */
	private final void saveWidgetEnabled(final Context context, final boolean enabled) {
        if (this.preferences == null) {
            this.preferences = context.getSharedPreferences("PlaybackWidgetPreferences", 0);
        }
        this.preferences.edit().putBoolean("IsWidgetEnabled", enabled).apply();
    }
	/**
	 * Writes the keys that updateViews and getThumbnailFromBundle read back: title, byline,
	 * hasNext, hasPrev, likeState (the LikeState id, not its ordinal) and the thumbnails as a
	 * serialized proto.
	 */
	protected static final Bundle buildMetadataBundle(final PlayerData trackMetadata, final WidgetState widgetState) {
        final Bundle bundle = new Bundle();
        bundle.putCharSequence("title", trackMetadata.getTitle());
        bundle.putCharSequence("byline", trackMetadata.getByline());
        bundle.putBoolean("hasNext", trackMetadata.hasNext());
        bundle.putBoolean("hasPrev", trackMetadata.hasPrevious());
        bundle.putInt("likeState", widgetState.likeState.id);
        ProtoBundleUtil.putProto(bundle, "thumbnails_proto", trackMetadata.getThumbnails().toProto());
        return bundle;
    }
	/**
	 * Returns null when the bundle is null, lacks the thumbnails key, or holds a proto that fails
	 * to parse (that case is logged as severe). Otherwise ThumbnailPicker chooses an image for a
	 * square of size by size.
	 */
	public static final ThumbnailDetails getThumbnailFromBundle(final Bundle bundle, final int size) {
        if (bundle != null && bundle.containsKey("thumbnails_proto")) {
            try {
                return new ThumbnailPicker((ProfilePhotoRenderer)ProtoBundleUtil.getProto(bundle, "thumbnails_proto", ProfilePhotoRenderer.DEFAULT_INSTANCE, ExtensionRegistryLite.getGeneratedRegistry())).pick(size, size);
            }
            catch (Exception ex) {
                LogHelper.logWithSite(BaseWidgetProvider.logger.atSevere().with(LogKeys.TAG, "Widget.BaseProvider"), "Failed to parse ThumbnailDetails",
                        "com/google/android/apps/youtube/music/player/widget/base/BaseWidgetProvider",
                        "getThumbnailFromBundle", '\u023e', "BaseWidgetProvider.java", (Throwable)ex);
                return null;
            }
        }
        final LogKey tagKey = LogKeys.TAG;
        return null;
    }
	/**
	 * Android calls onEnabled when the first instance of this provider is placed and onDisabled
	 * when the last is removed; each stores the matching flag after the superclass handling.
	 */
	@Override
	public final void onEnabled(final Context context) {
        super.onEnabled(context);
        this.saveWidgetEnabled(context, true);
    }
	@Override
	public final void onDisabled(final Context context) {
        super.onDisabled(context);
        this.saveWidgetEnabled(context, false);
    }
    /**
     * Placeholder look for when no track metadata is available. The default getBylineResId of -1
     * hides the dash and byline (visibility 8, GONE); any other value shows them (0, VISIBLE) with
     * that string. The right panel, and through setClickIntents the art and background, open the
     * app.
     */
    public final void setDefaultViews(final Context context, final RemoteViews remoteViews) {
        this.setControlsEnabled(remoteViews, false);
        if (this.getBylineResId() != -1) {
            remoteViews.setViewVisibility(R.id.dash, 0);
            remoteViews.setViewVisibility(R.id.byline, 0);
            remoteViews.setTextViewText(R.id.byline, (CharSequence)context.getString(this.getBylineResId()));
        }
        else {
            remoteViews.setViewVisibility(R.id.dash, 8);
            remoteViews.setViewVisibility(R.id.byline, 8);
        }
        remoteViews.setTextViewText(R.id.trackname, (CharSequence)context.getString(this.getTitleResId()));
        remoteViews.setImageViewResource(R.id.album_art, this.getDefaultArtResId());
        remoteViews.setOnClickPendingIntent(R.id.widget_right_panel, this.pendingIntents.createOpenAppIntent(context));
        this.setClickIntents(context, remoteViews);
    }
	/**
	 * Order matters here: controls are first enabled as a group and the click intents set, then
	 * play/pause, like/dislike and next/previous are overridden from playerState and the bundle.
	 * While widgetActive is false, play/pause keeps whatever the layout had.
	 */
	public final void updateViews(final Context context, final RemoteViews remoteViews, final Bundle bundle, final boolean useMaterialIcons) {
        this.setControlsEnabled(remoteViews, true);
        this.setClickIntents(context, remoteViews);
        if (this.widgetActive) {
            // Each state chooses a play/pause icon from one of three sets (material, themed or
            // plain white) and the intent a tap sends.
            final int state = this.playerState;
            int iconRes;
            PendingIntent pendingIntent;
            // State 1 shows pause and sends the pause action.
            if (state == 1) {
                if (useMaterialIcons) {
                    iconRes = R.drawable.quantum_ic_pause_vd_theme_24;
                }
                else if (this.themeConfig.useThemedIcons()) {
                    iconRes = this.themeResolver.getIcon(IconCatalog.PAUSE);
                }
                else {
                    iconRes = R.drawable.quantum_ic_pause_white_36;
                }
                pendingIntent = this.pendingIntents.createActionIntent(context, "com.google.android.youtube.music.pendingintent.controller_widget_pause");
            }
            else if (state == 2) {
                if (useMaterialIcons) {
                    iconRes = R.drawable.quantum_ic_play_arrow_vd_theme_24;
                }
                else if (this.themeConfig.useThemedIcons()) {
                    iconRes = this.themeResolver.getIcon(IconCatalog.PLAY_ARROW);
                }
                else {
                    iconRes = R.drawable.quantum_ic_play_arrow_white_36;
                }
                if (!((WidgetSettings)this.settingsProvider.get()).canControlPlayback()) {
                    pendingIntent = this.pendingIntents.createOpenAppIntent(context);
                }
                else {
                    pendingIntent = this.pendingIntents.createPlayIntent(context);
                }
            }
            else if (state == 3) {
                if (useMaterialIcons) {
                    iconRes = R.drawable.quantum_ic_replay_vd_theme_24;
                }
                else if (this.themeConfig.useThemedIcons()) {
                    iconRes = this.themeResolver.getIcon(IconCatalog.REPLAY);
                }
                else {
                    iconRes = R.drawable.quantum_ic_replay_white_36;
                }
                pendingIntent = this.pendingIntents.createReplayIntent(context);
            }
            else if (state == 4) {
                this.setControlsEnabled(remoteViews, false);
                this.setControlImage(remoteViews, R.id.play_pause_button, true, useMaterialIcons);
                final boolean playbackEnded = bundle.getBoolean("isPlaybackEnded", false);
                if (useMaterialIcons) {
                    iconRes = R.drawable.quantum_ic_play_arrow_vd_theme_24;
                }
                else if (this.themeConfig.useThemedIcons()) {
                    iconRes = this.themeResolver.getIcon(IconCatalog.PLAY_ARROW);
                }
                else {
                    iconRes = R.drawable.quantum_ic_play_arrow_white_36;
                }
                if (!((WidgetSettings)this.settingsProvider.get()).canControlPlayback()) {
                    pendingIntent = this.pendingIntents.createOpenAppIntent(context);
                }
                else if (playbackEnded) {
                    pendingIntent = this.pendingIntents.createReplayIntent(context);
                }
                else {
                    pendingIntent = this.pendingIntents.createPlayIntent(context);
                }
            }
            else {
                if (this.themeConfig.useThemedIcons()) {
                    iconRes = this.themeResolver.getIcon(IconCatalog.ALERT_CIRCLE);
                }
                else {
                    iconRes = R.drawable.yt_outline_alert_circle_white_24;
                }
                pendingIntent = this.pendingIntents.createActionIntent(context, "com.google.android.youtube.music.pendingintent.controller_widget_retry");
            }
            remoteViews.setImageViewResource(R.id.play_pause_button, iconRes);
            remoteViews.setOnClickPendingIntent(R.id.play_pause_button, pendingIntent);
        }
        if (this.playerState != 4) {
            if (bundle.containsKey("likeState")) {
                final int likeStateId = bundle.getInt("likeState");
                // If the id lookup yields null, the getClass call throws NullPointerException
                // instead of drawing some state.
                final LikeState likeState = (LikeState)LikeState.BY_ID.get(likeStateId);
                likeState.getClass();
                // Filled and outline variants of both thumbs are resolved up front from the same
                // three icon sets that play/pause uses.
                int thumbUpFilled;
                if (useMaterialIcons) {
                    thumbUpFilled = R.drawable.quantum_gm_ic_thumb_up_filled_vd_theme_24;
                }
                else if (this.themeConfig.useThemedIcons()) {
                    thumbUpFilled = this.themeResolver.getIcon(IconCatalog.THUMB_UP_FILLED);
                }
                else {
                    thumbUpFilled = R.drawable.yt_fill_thumb_up_white_24;
                }
                int thumbUpOutline;
                if (useMaterialIcons) {
                    thumbUpOutline = R.drawable.quantum_gm_ic_thumb_up_vd_theme_24;
                }
                else if (this.themeConfig.useThemedIcons()) {
                    thumbUpOutline = this.themeResolver.getIcon(IconCatalog.THUMB_UP);
                }
                else {
                    thumbUpOutline = R.drawable.yt_outline_thumb_up_white_24;
                }
                int thumbDownFilled;
                if (useMaterialIcons) {
                    thumbDownFilled = R.drawable.quantum_gm_ic_thumb_down_filled_vd_theme_24;
                }
                else if (this.themeConfig.useThemedIcons()) {
                    thumbDownFilled = this.themeResolver.getIcon(IconCatalog.THUMB_DOWN_FILLED);
                }
                else {
                    thumbDownFilled = R.drawable.yt_fill_thumb_down_white_24;
                }
                int thumbDownOutline;
                if (useMaterialIcons) {
                    thumbDownOutline = R.drawable.quantum_gm_ic_thumb_down_vd_theme_24;
                }
                else if (this.themeConfig.useThemedIcons()) {
                    thumbDownOutline = this.themeResolver.getIcon(IconCatalog.THUMB_DOWN);
                }
                else {
                    thumbDownOutline = R.drawable.yt_outline_thumb_down_white_24;
                }
                // The switch uses the enum's ordinal, not the stored id. Ordinal 0 outlines both
                // thumbs, 1 fills thumb up, 2 fills thumb down, and 3 disables both through
                // setControlEnabled, which applies non-material disabled icons. Reordering the
                // LikeState constants changes this mapping.
                switch (likeState.ordinal()) {
                    case 3: {
                        this.setControlEnabled(remoteViews, R.id.like_button, false);
                        this.setControlEnabled(remoteViews, R.id.dislike_button, false);
                        break;
                    }
                    case 2: {
                        remoteViews.setImageViewResource(R.id.like_button, thumbUpOutline);
                        remoteViews.setImageViewResource(R.id.dislike_button, thumbDownFilled);
                        break;
                    }
                    case 1: {
                        remoteViews.setImageViewResource(R.id.like_button, thumbUpFilled);
                        remoteViews.setImageViewResource(R.id.dislike_button, thumbDownOutline);
                        break;
                    }
                    case 0: {
                        remoteViews.setImageViewResource(R.id.like_button, thumbUpOutline);
                        remoteViews.setImageViewResource(R.id.dislike_button, thumbDownOutline);
                        break;
                    }
                }
            }
            // Next and previous are enabled only when the bundle says a neighbouring track exists;
            // without these keys they stay enabled from the group step above.
            if (bundle.containsKey("hasNext")) {
                this.setControlEnabled(remoteViews, R.id.next_button, bundle.getBoolean("hasNext"));
            }
            if (bundle.containsKey("hasPrev")) {
                this.setControlEnabled(remoteViews, R.id.previous_button, bundle.getBoolean("hasPrev"));
            }
        }
        // Title and byline are applied in every state, and the dash and byline are always made
        // visible, even where setDefaultViews would hide them.
        setTextFromBundle(remoteViews, R.id.trackname, bundle, "title");
        setTextFromBundle(remoteViews, R.id.byline, bundle, "byline");
        remoteViews.setViewVisibility(R.id.dash, 0);
        remoteViews.setViewVisibility(R.id.byline, 0);
    }

    /**
     * Subclasses return false to leave the background without an open-app tap.
     */
    public boolean hasBackgroundClick() {
        return true;
    }
    public abstract int getDefaultArtResId();
    /**
     * -1 means the default views show no byline.
     */
    public int getBylineResId() {
        return -1;
    }
    public int getTitleResId() {
        return R.string.app_name;
    }
    public abstract String getPendingIntentPrefix();
    /**
     * onReceive calls this once per widget id, with the possibly null metadata bundle and the
     * stored state.
     */
    public abstract void updateAppWidget(final Context context, final int appWidgetId, final Bundle metadata, final int playerState);
	/**
	 * Skipped until onReceive has fetched the AppWidgetManager. Otherwise a ViewUpdateTask,
	 * wrapped by Tracing, runs on the provider's executor so the caller does not wait for it.
	 */
	public final void updateViewsAsync(final int appWidgetId, final RemoteViews remoteViews) {
        final LogKey tagKey = LogKeys.TAG;
        if (this.appWidgetManager != null) {
            this.getExecutor().execute(Tracing.wrap(new ViewUpdateTask(this, appWidgetId, remoteViews)));
        }
    } 

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();
        super.getUpdateScheduler().scheduleUpdate(this.getWidgetType(), context, appWidgetIds, UpdateOptions.defaults());
        final LogKey tagKey = LogKeys.TAG;
        try {
            final PendingIntent refreshIntent = this.pendingIntents.createRefreshIntent(context);
            if (refreshIntent != null) {
                refreshIntent.send();
            }
        }
        catch (PendingIntent.CanceledException ex) {}
    }

@Override
public final void onReceive(final Context context, final Intent intent) {
    super.onReceive(context, intent);
    final Bundle metadata = intent.getBundleExtra("metadata");
    if (metadata != null && metadata.getString("title") != null) {
        final LogKey tagKey = LogKeys.TAG;
        intent.getIntExtra("playerState", -1);
        metadata.getString("title");
    }
    else {
        final LogKey tagKey = LogKeys.TAG;
        intent.getIntExtra("playerState", -1);
    }
    // The manager is fetched on first receipt, which lets updateViewsAsync run from then on.
    if (this.appWidgetManager == null) {
        this.appWidgetManager = AppWidgetManager.getInstance(context);
    }
    // Forced refresh: without widget ids nothing changes. The state defaults to 5 when absent.
    // State 0 only clears widgetActive and keeps the earlier playerState, so a stored 1 followed
    // by 0 still passes 1 to updateAppWidget, but the controls are no longer redrawn.
    if ("com.google.android.apps.music.player.widget.FORCE_WIDGET_PROVIDER_REFRESH".equals(intent.getAction())) {
        final int[] widgetIds = intent.getIntArrayExtra("appWidgetIds");
        final int requestedState = intent.getIntExtra("playerState", 5);
        final Bundle refreshMetadata = intent.getBundleExtra("metadata");
        if (widgetIds != null) {
            if (requestedState == 0) {
                this.widgetActive = false;
            }
            else {
                this.playerState = requestedState;
                this.widgetActive = true;
            }
            for (int i = 0; i < widgetIds.length; ++i) {
                this.updateAppWidget(context, widgetIds[i], refreshMetadata, this.playerState);
            }
        }
    }
    else {
        // Any other action asks for fresh data by firing the refresh intent; a null or cancelled
        // intent is ignored.
        try {
            final PendingIntent refreshIntent = this.pendingIntents.createRefreshIntent(context);
            if (refreshIntent != null) {
                refreshIntent.send();
            }
        }
        catch (PendingIntent.CanceledException ex) {}
    }
}}

/*
 * Binds the row for the currently connected route, with its title, type icon, an overflow button
 * and a volume slider. bindRoute stores the CurrentRouteItem and fills the views. For an enabled
 * route it also wires the slider to a VolumeSeekBarListener, gives the SeekBar to the route and
 * calls controller.attachRoute. unbind passes the stored route to controller.releaseRoute and
 * clears it. DeviceConfig flags decide whether the overflow button and the slider appear, and the
 * icon provider is tried before bundled drawables for both icons.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public final class VolumeRouteViewHolder implements BindableItem {

    public CurrentRouteItem route;

    public final VolumeRouter volumeRouter;

    public final DevicePickerController controller;

    /**
     * Posts to the main looper no matter which thread constructs the holder.
     */
    public final Handler mainHandler;

    public long lastChangeTime;

    public int pendingVolume;

    private final Context context;

    private final DeviceConfig flags;

    private final DeviceCapabilities imageCache;

    private final IconProvider iconResolver;

    private final View root;

    private final TextView titleView;

    private final ImageView iconView;

    private final ImageButton overflowButton;

    private final SeekBar volumeSlider;

    public VolumeRouteViewHolder(
            Context context,
            DevicePickerController controller,
            VolumeRouter volumeRouter,
            DeviceConfig flags,
            DeviceCapabilities imageCache,
            IconProvider iconResolver
    ) {
        this.lastChangeTime = 0L;
        this.context = context;
        this.controller = controller;
        this.volumeRouter = volumeRouter;
        this.flags = flags;
        this.imageCache = imageCache;
        this.iconResolver = iconResolver;

        View rootView = View.inflate(context, R.layout.mdx_device_picker_route_with_volume, null);
        this.root = rootView;
        this.titleView = rootView.findViewById(R.id.device_picker_route_title);
        this.iconView = rootView.findViewById(R.id.device_picker_route_icon);
        this.volumeSlider = rootView.findViewById(R.id.device_picker_route_volume_slider);
        this.mainHandler = new Handler(Looper.getMainLooper());

        ImageButton overflowBtn = rootView.findViewById(R.id.overflow_button);
        this.overflowButton = overflowBtn;

        // The overflow listener is set once here, not on each bind.
        overflowBtn.setOnClickListener(new OverflowClickListener(controller, context));
    }

    /**
     * Picks the icon the same way as RouteViewHolder.getRouteIcon, and returns null when the
     * bundled resource is missing.
     */
    private Drawable getRouteIcon(DeviceRoute dr) {
        IconCatalog iconRes;
        int defaultResId;

        if (dr.isThisDevice()) {
            iconRes = IconCatalog.PHONE;
            defaultResId = R.drawable.yt_outline_mobile_vd_theme_24;
        } else {
            int routeType = dr.getRouteType();
            if (routeType == 1) {
                iconRes = IconCatalog.TV;
                defaultResId = R.drawable.yt_outline_tv_vd_theme_24;
            } else if (routeType == 2) {
                iconRes = IconCatalog.SPEAKER;
                defaultResId = R.drawable.yt_outline_speaker_vd_theme_24;
            } else if (dr.isGroup()) {
                iconRes = IconCatalog.SPEAKER_GROUP;
                defaultResId = R.drawable.yt_outline_speaker_group_vd_theme_24;
            } else {
                iconRes = IconCatalog.CHROMECAST;
                defaultResId = R.drawable.yt_outline_chromecast_vd_theme_24;
            }
        }

        // アイコン（imageCache / iconResolver を利用、フォールバック付き）
        Drawable cachedDrawable = null;
        if (imageCache != null && iconResolver != null && imageCache.isIconLookupEnabled()) {
            cachedDrawable = iconResolver.getDrawable(context, iconRes);
        }
        try {
            Drawable result = cachedDrawable != null ? cachedDrawable : context.getDrawable(defaultResId);
            if (result != null) {
                if (dr.enabled) {
                    return UiUtils.tint(context, result);
                }
                UiUtils.applyTint(context, result);
                return result;
            }
        } catch (Resources.NotFoundException ignored) {
            // リソースが見つからない場合は null を返す
        }
        return null;
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object item) {
        // item を bind
        bindRoute((CurrentRouteItem) item);
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        // route is null here if no non-stale item was ever bound. Routes for this device are
        // released too, because bindRoute stores them before returning early.
        controller.releaseRoute(route);
        route = null;
    }

    public final void bindRoute(CurrentRouteItem route) {
        // A stale item is ignored entirely: the views and the stored route keep what the previous
        // bind set.
        if (route.isStale) return;
        this.route = route;

        DeviceRoute dr = route.route;

        // タイトル
        if (dr.isThisDevice()) {
            // For this device only the title is set and the slider hidden; the overflow button and
            // route icon keep their previous state.
            titleView.setText(R.string.this_device_title);
            volumeSlider.setVisibility(View.GONE);
            return;
        } else {
            titleView.setText(dr.name);
        }

        // オーバーフローボタンのアイコン（imageCache / iconResolver を利用、フォールバック付き）
        Drawable overflowDrawable = null;
        if (imageCache != null && iconResolver != null && imageCache.isIconLookupEnabled()) {
            overflowDrawable = iconResolver.getDrawable(context, IconCatalog.OVERFLOW_VERTICAL);
        }
        if (overflowDrawable == null) {
            try {
                overflowDrawable = context.getDrawable(R.drawable.yt_outline_overflow_vertical_vd_theme_24);
            } catch (Resources.NotFoundException ignored) {

            }
        }
        if (overflowDrawable != null) {
            overflowButton.setImageDrawable(UiUtils.tint(context, overflowDrawable));
        }

        // The overflow button shows when either overflow or stop-casting is enabled, and a logging
        // element in queueInteraction is recorded only in that case.
        boolean overflowVisible = flags.isOverflowEnabled() || flags.isStopCastingEnabled();
        ErrorToaster.setVisible(overflowButton, overflowVisible);
        if (overflowVisible) {
            DeviceListController pres = controller.presenter;
            ElementRef el = pres.createPickerElement(pres.queueInteraction, VisualElements.create(210361));
            if (el != null) pres.queueInteraction = el;
        }

        // ルートアイコン
        Drawable icon = getRouteIcon(dr);
        if (iconView != null && icon != null) {
            iconView.setImageDrawable(icon);
        }

        // isVolumeHidden hides the slider whatever the route's state.
        if (flags.isVolumeHidden()) {
            volumeSlider.setVisibility(View.GONE);
        } else {
            volumeSlider.setVisibility(View.VISIBLE);
            // SeekBar のテーマ色
            Drawable progressDrawable = volumeSlider.getProgressDrawable();
            // The progress and thumb drawables are recoloured with the primary text colour on
            // every bind.
            progressDrawable.setColorFilter(
                    ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextPrimary),
                    PorterDuff.Mode.SRC_IN
            );
            Drawable thumbDrawable = volumeSlider.getThumb();
            thumbDrawable.setColorFilter(ThemeAttributeResolver.resolveColor(context, anddea.youtube.music.R.attr.ytTextPrimary), PorterDuff.Mode.SRC_IN);

            // 有効/無効切り替え
            boolean enabled = route.enabled;
            volumeSlider.setEnabled(enabled);
            if (enabled) {
                VolumeInfo vi = dr.volume;
                // Max is set before progress because SeekBar clamps progress to the current max.
                // With a previous max of 100, a route at 150 of 200 would otherwise be clamped to
                // 100.
                volumeSlider.setMax(vi.maxVolume);
                volumeSlider.setProgress(vi.currentVolume);
                volumeSlider.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, route));
                // mutate gives this thumb its own state, so the alpha change does not reach other
                // drawables sharing it. Full alpha undoes the 75 left by an earlier disabled bind
                // on a recycled row.
                volumeSlider.getThumb().mutate().setAlpha(255);
                // The route holds this SeekBar before attachRoute runs.
                route.seekBar = volumeSlider;

                // アタッチ: controller 側で attachRoute を呼ぶ
                controller.attachRoute(route);
            } else {
                // A disabled route shows an empty track on a 0 to 100 scale, a thumb at alpha 75
                // of 255, and is not attached to the controller.
                volumeSlider.setMax(100);
                volumeSlider.setProgress(0);
                volumeSlider.getThumb().mutate().setAlpha(75);
            }
        }
    }

}

/*
 * Shows or hides a microphone button and a remote-control button in the device picker according to
 * the current MDX session, and can start the smart-remote screen. bindViews supplies the two
 * ImageViews; until it runs, updateButtons finds them null and does nothing. The session callbacks
 * onSessionChanged and onSessionUpdated re-run updateButtons. For each button it reads the session
 * state, decides visibility from the capabilities, status and the legacy flag, resolves and tints
 * an icon, installs a click listener and records a logging element on the controller's presenter.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

public final class  DevicePickerButtons implements MdxSessionListener{

    public final Context context;
    public final DevicePickerController controller;
    private final DeviceConfig configuration;
    private final DeviceCapabilities imageCache;
    private final IconProvider iconResolver;
    public final MdxSession session;
    /**
     * remoteIcon and micIcon stay null until bindViews is called, and updateButtons skips any
     * button whose view is null.
     */
    ImageView remoteIcon;
    ImageView micIcon;

    public DevicePickerButtons(Context context, DevicePickerController controller, DeviceConfig deviceConfig, DeviceCapabilities imageCache, IconProvider iconResolver, MdxSession session) {
        this.context = context;
        this.controller = controller;
        this.configuration = deviceConfig;
        this.imageCache = imageCache;
        this.iconResolver = iconResolver;
        this.session = session;
    }

    /**
     * Starts the smart-remote screen, then reopens the picker with mode 3. The context must be a
     * PickerHost; that cast is not inside the catch. If an ActivityNotFoundException is thrown
     * before it, the picker is not reopened and nothing is reported.
     */
    public final void launchRemote(Context context, int startingUiMode) {
        try {
            Intent intent = RemoteLauncher.createIntent(context);
            intent.setFlags(268435456);
            intent.putExtra("com.google.android.libraries.youtube.mdx.smartremote.startingUiMode", startingUiMode);
            // The light dialog theme is chosen only when the attribute resolves and its data is
            // non-zero, so a missing attribute or a false value falls back to the dark dialog
            // theme.
            TypedValue typedValue = new TypedValue();
            boolean isLightTheme = context.getTheme().resolveAttribute(anddea.youtube.music.R.attr.isLightTheme, typedValue, true);
            int dialogStyle;
            if ((isLightTheme) && (typedValue.data != 0)) {
                dialogStyle = anddea.youtube.music.R.style.Theme_AppCompat_Light_Dialog;
            } else {
                dialogStyle = anddea.youtube.music.R.style.Theme_AppCompat_Dialog;
            }
            intent.putExtra("com.google.android.libraries.youtube.mdx.smartremote.dialogStyle", dialogStyle);
            UiUtils.startActivitySafely(context, intent);
            controller.showPicker((PickerHost) context, 3);
        } catch (ActivityNotFoundException e) {}
    }

    public final void bindViews(View view) {
        micIcon = (ImageView) view.findViewById(R.id.device_picker_mic_icon);
        remoteIcon = (ImageView) view.findViewById(R.id.device_picker_remote_icon);
    }

    @Override
    public final void onSessionChanged(MdxSessionState state)
    {
        // Change and update events both recompute the buttons from scratch, so repeated events
        // only reapply the same state.
        DevicePickerButtons.this.updateButtons();
    }

    @Override
    public final void onSessionUpdated(MdxSessionState state) {
        DevicePickerButtons.this.updateButtons();
    }

    /**
     * Idle events leave both buttons as they are.
     */
    @Override
    public final void onSessionIdle(MdxSessionState state) {
    }

    public final void updateButtons() {
        // Microphone Icon
        ImageView imageView = micIcon;
        if (imageView != null) {
            boolean show;

            // The state is read fresh for each button, so a null state hides both buttons.
            MdxSessionState st = session.getSessionState();
            if (st == null) {
                show = false;
            } else {
                boolean hasMic = st.hasCapability("mic");
                // Mic rule: in legacy mode only the "mic" capability counts, otherwise "dpa" or
                // "mic" is enough; a device advertising only "dpa" gets a mic button outside
                // legacy mode but not in it.
                if (configuration.isLegacyMode()) {
                    show = hasMic;
                } else {
                    boolean hasDpa = st.hasCapability("dpa");
                    show = hasDpa || hasMic;
                }
            }

            // Even when the capability allows it, a status of 2 or 0 hides the button.
            if (st != null && st.getStatus() != 2 && st.getStatus() != 0 && show) {
                Drawable icon = null;
                // The icon provider is consulted only when both collaborators are present and
                // lookup is enabled; otherwise icon stays null and the bundled drawable is tried.
                if (imageCache != null && iconResolver != null && imageCache.isIconLookupEnabled()) {
                    icon = iconResolver.getDrawable(context, IconCatalog.MIC);
                }

                // If the bundled resource is also missing, the error is logged and the view keeps
                // whatever drawable it already had, but it is still made visible below.
                if (icon == null) {
                    try {
                        icon = context.getDrawable(R.drawable.yt_fill_mic_vd_theme_24);
                    } catch (Resources.NotFoundException e) {
                        SheetLogger.logError("microphoneIcon resource wasn't found.", e);
                    }
                }

                if (icon != null) {
                    imageView.setImageDrawable(UiUtils.tint(context, icon));
                }

                // A new listener wrapping this object is installed on every update, replacing the
                // previous one.
                imageView.setOnClickListener(new DeviceMicClickListener(this));
                imageView.setVisibility(View.VISIBLE);

                DeviceListController pres = controller.presenter;
                // The presenter's repeatInteraction is passed in as the previous element and is
                // overwritten only when a non-null element comes back.
                ElementRef el = pres.createPickerElement(pres.repeatInteraction, VisualElements.create(78759));
                if (el != null) pres.repeatInteraction = el;

            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        // Remote Icon
        ImageView remoteImageView = remoteIcon;
        if (remoteImageView != null) {
            boolean showRemote;

            MdxSessionState st = session.getSessionState();
            if (st == null) {
                showRemote = false;
            } else {
                boolean hasDpa = st.hasCapability("dpa");
                // Mirror of the mic rule: legacy mode shows the remote only for "dpa". Outside
                // legacy mode both buttons use the same dpa-or-mic test, so they appear and
                // disappear together.
                if (configuration.isLegacyMode()) {
                    showRemote = hasDpa;
                } else {
                    boolean hasMic = st.hasCapability("mic");
                    showRemote = hasDpa || hasMic;
                }
            }

            if (st != null && st.getStatus() != 2 && st.getStatus() != 0 && showRemote) {
                Drawable icon = null;
                if (imageCache != null && iconResolver != null && imageCache.isIconLookupEnabled()) {
                    icon = iconResolver.getDrawable(context, IconCatalog.GAMES);
                }

                if (icon == null) {
                    try {
                        icon = context.getDrawable(R.drawable.quantum_ic_games_vd_theme_24);
                    } catch (Resources.NotFoundException e) {
                        SheetLogger.logError("remoteIcon resource wasn't found.", e);
                    }
                }

                if (icon != null) {
                    remoteImageView.setImageDrawable(UiUtils.tint(context, icon));
                }

                remoteImageView.setOnClickListener(new DeviceRemoteClickListener(this));
                remoteImageView.setVisibility(View.VISIBLE);

                DeviceListController pres = controller.presenter;
                // Same logging pattern as the mic button, but kept in the presenter's
                // nextInteraction slot.
                ElementRef el = pres.createPickerElement(pres.nextInteraction, VisualElements.create(78760));
                if (el != null) pres.nextInteraction = el;

            } else {
                remoteImageView.setVisibility(View.GONE);
            }
        }
    }
}

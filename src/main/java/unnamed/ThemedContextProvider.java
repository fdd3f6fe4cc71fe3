/*
 * Produces themed contexts by wrapping the activity in a ContextThemeWrapper on a base style, then
 * layering style overlays in applyTheme. Each overlay is applied with force set, so a later
 * overlay replaces any attribute an earlier one set, and the order in applyTheme decides the final
 * values. The experiment flags, user settings and theme settings suppliers are read on every
 * applyTheme call, so a context created later can differ from an earlier one.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ThemedContextProvider implements ThemeContextFactory {
    private final Activity activity;
    private final UserInterfaceTheme themeMode;
    private final ThemeResourceRef lightTheme;
    private final ThemeResourceRef darkTheme;
    private final ValueProvider experimentFlags;
    private final ValueProvider userSettingsSupplier;
    private final ValueProvider themeSettingsSupplier;

    public ThemedContextProvider(Activity activity, UserInterfaceTheme themeMode, ThemeResourceRef lightTheme, ThemeResourceRef darkTheme, ValueProvider experimentFlags, ValueProvider userSettingsSupplier, ValueProvider themeSettingsSupplier) {
        this.activity = activity;
        this.themeMode = themeMode;
        this.lightTheme = lightTheme;
        this.darkTheme = darkTheme;
        this.experimentFlags = experimentFlags;
        this.userSettingsSupplier = userSettingsSupplier;
        this.themeSettingsSupplier = themeSettingsSupplier;
    }

    @Override
    public final Context createDarkContext() {
        // Combines the dark base style with dark overlays and leaves the activity itself
        // untouched.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.activity, this.darkTheme.getStyleRes());
        this.applyTheme(contextThemeWrapper, UserInterfaceTheme.USER_INTERFACE_THEME_DARK);
        return contextThemeWrapper;
    }

    @Override
    public final Context createLightContext() {
        // Light overlays are used here whatever themeMode is.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.activity, this.lightTheme.getStyleRes());
        this.applyTheme(contextThemeWrapper, UserInterfaceTheme.USER_INTERFACE_THEME_LIGHT);
        return contextThemeWrapper;
    }

    /**
     * Starts from the light base style and lets themeMode pick the overlays. In dark mode this
     * puts dark overlays on a light base, unlike createDarkContext.
     */
    @Override
    public final Context getContext() {
        ContextThemeWrapper context = new ContextThemeWrapper(this.activity, this.lightTheme.getStyleRes());
        this.applyTheme(context, this.themeMode);
        return context;
    }

    /**
     * Changes the caller's context in place instead of wrapping it. setTheme runs first so the
     * overlays land on the light base style.
     */
    @Override
    public final void applyCurrentTheme(Context context) {
        context.setTheme(this.lightTheme.getStyleRes());
        this.applyTheme(context, this.themeMode);
    }

    @Override
    public final void applyTheme(Context context, UserInterfaceTheme theme) {
        if (theme.equals(UserInterfaceTheme.USER_INTERFACE_THEME_DARK)) {
            context.getTheme().applyStyle(R.style.CairoDarkThemeUpdates, true);
        } else {
            context.getTheme().applyStyle(R.style.CairoLightThemeUpdates, true);
        }
        // Under the first flag, applies the Carbon overrides, then the Carbon changes if a second
        // flag is also on, then the baseline system colors that match the requested theme.
        if (((ExperimentFlags) this.experimentFlags.get()).getBoolean(45760313L, false)) {
            context.getTheme().applyStyle(R.style.CarbonOverrides, true);
            if (((ExperimentFlags) this.experimentFlags.get()).getBoolean(45760350L, false)) {
                context.getTheme().applyStyle(R.style.CarbonChanges, true);
            }
            if (theme.equals(UserInterfaceTheme.USER_INTERFACE_THEME_DARK)) {
                context.getTheme().applyStyle(R.style.yt_sys_color_baseline_dark, true);
            } else {
                context.getTheme().applyStyle(R.style.yt_sys_color_baseline, true);
            }
        }

        if (((ExperimentFlags) this.experimentFlags.get()).getBoolean(45763021L, false)) {
            ThemeSettings themeSettings = (ThemeSettings) this.themeSettingsSupplier.get();
            UserSettings userSettings = (UserSettings) this.userSettingsSupplier.get();
            // enum values are stored one below their number
            ColorSystemSettingsBuilder builder = (ColorSystemSettingsBuilder) ColorSystemSettings.DEFAULT_INSTANCE.createBuilder();
            // Dark asks for 2 and anything else for 3, stored as 1 or 2. Mode is stored as 2, and
            // button size as 2 when the size preference is on or 1 when it is off. Each write
            // follows copyOnWrite and a fresh read of builder.instance, and bitField0 bits 4, 2
            // and 8 mark scheme, mode and button size as set.
            int colorScheme = theme.equals(UserInterfaceTheme.USER_INTERFACE_THEME_DARK) ? 2 : 3;
            builder.copyOnWrite();
            ColorSystemSettings instance = (ColorSystemSettings) builder.instance;
            instance.colorScheme = colorScheme - 1;
            instance.bitField0 |= 4;
            builder.copyOnWrite();
            instance = (ColorSystemSettings) builder.instance;
            instance.mode = 2;
            instance.bitField0 |= 2;
            int buttonSize = ((Boolean) userSettings.buttonSizePreference.get()).booleanValue() ? 3 : 2;
            builder.copyOnWrite();
            instance = (ColorSystemSettings) builder.instance;
            instance.buttonSize = buttonSize - 1;
            instance.bitField0 |= 8;
            ColorSystemSettings settings = (ColorSystemSettings) builder.build();
            int scheme = ColorSchemeValues.fromNumber(settings.colorScheme);
            if (scheme == 0) {
                scheme = 1;
            }
            // After the decrement, 1 applies the dark baseline colors, 2 applies the light ones,
            // and any other value applies neither. A 0 from fromNumber is first raised to 1, so
            // after the decrement it applies none.
            if (--scheme != 1) {
                if (scheme == 2) {
                    context.getTheme().applyStyle(R.style.yt_sys_color_baseline, true);
                }
            } else {
                context.getTheme().applyStyle(R.style.yt_sys_color_baseline_dark, true);
            }
            context.getTheme().applyStyle(R.style.yt_sys_measurement, true);
            int size = ButtonSizeValues.fromNumber(settings.buttonSize);
            if (size == 0) {
                size = 1;
            }
            // Only a decremented size of 2 adds the medium button overlay; any other size keeps
            // the measurement values applied just above.
            Integer buttonStyle = --size != 2 ? null : R.style.yt_sys_measurement_button_medium;
            if (buttonStyle != null) {
                context.getTheme().applyStyle(R.style.yt_sys_measurement_button_medium, true);
            }
        }
    }
}

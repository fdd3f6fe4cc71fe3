/*
 * Fills in a widget provider's collaborators the first time that instance receives a broadcast,
 * then hands the broadcast to the framework's usual dispatch. Settings and player data are
 * installed as suppliers, so each read pulls current preferences and state.
 */
package unnamed;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.concurrent.Executor;

/** The widget providers' generated base: gives a provider its parts on its first broadcast. */
public abstract class WidgetProviderBase extends AppWidgetProvider {
    public ValueProvider mainExecutorProvider;
    private boolean injected;

    public abstract WidgetType getWidgetType();

    public WidgetUpdateScheduler getUpdateScheduler() {
        return new WidgetUpdateScheduler(getClass());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs once per instance because the flag is set first, so later broadcasts go straight to
        // super. The cast requires the concrete class to extend BaseWidgetProvider.
        if (!injected) {
            injected = true;
            BaseWidgetProvider provider = (BaseWidgetProvider) this;
            Executor main = context.getMainExecutor();
            provider.executorProvider = () -> main;
            provider.themeConfig = new DeviceCapabilities();
            provider.themeResolver = null;
            provider.settingsProvider = () -> {
                WidgetSettings settings = new WidgetSettings();
                settings.playbackControl = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("widget_playback_control", true);
                return settings;
            };
            provider.dataProvider = PlayerData::current;
            mainExecutorProvider = WidgetState::current;
            provider.imageLoaderProvider = ImageLoader::new;
        }
        super.onReceive(context, intent);
    }
}

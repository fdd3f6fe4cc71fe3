package unnamed;

import android.content.Context;

/** Turns the download settings on and off, asks before turning one off, and logs the interactions. */
public final class DownloadSettingsPresenter {
    /** Makes the confirm dialogs. */
    public interface DialogFactory {
        jj create(Context context);
    }

    public final Context context;
    public final DialogFactory dialogFactory = jj::new;
    public final DownloadSetting smartDownloadsSetting;
    public final InteractionLogger interactionLogger;

    public DownloadSettingsPresenter(Context context, DownloadSetting smartDownloadsSetting, InteractionLogger interactionLogger) {
        this.context = context;
        this.smartDownloadsSetting = smartDownloadsSetting;
        this.interactionLogger = interactionLogger;
    }

    public void setDownloadSettingEnabled(DownloadSetting setting, boolean enabled) {
        setting.setEnabled(enabled);
    }

    public void logInteraction(int elementId) {
        interactionLogger.events.add("interaction " + elementId);
    }
}

package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Reads the voice languages offered (the server's setting) and the one chosen, for the package, with the device's language tag. */
public final class LanguageRequester {
    public final SettingsClient settingsClient;
    public final LanguageLoader languageLoader;
    public final ScheduledExecutorService executor;
    public final String packageName;
    public final String languageTag;

    public LanguageRequester(SettingsClient settingsClient, LanguageLoader languageLoader, ScheduledExecutorService executor, String packageName, String languageTag) {
        this.settingsClient = settingsClient;
        this.languageLoader = languageLoader;
        this.executor = executor;
        this.packageName = packageName;
        this.languageTag = languageTag;
    }
}

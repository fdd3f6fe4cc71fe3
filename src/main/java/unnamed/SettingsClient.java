package unnamed;

/** Reads a user setting from the server: its category and id, for the signed-in identity. */
public final class SettingsClient {
    public final IdentityProvider identityProvider;
    public final VoiceSearchServer settingsStore;
    public SettingCategory settingCategory;
    public int settingId;

    public SettingsClient(IdentityProvider identityProvider, VoiceSearchServer settingsStore) {
        this.identityProvider = identityProvider;
        this.settingsStore = settingsStore;
    }
}

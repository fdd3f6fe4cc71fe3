package unnamed;

/** The base of a settings page's peer. */
public abstract class SettingsFragmentPeer {
}

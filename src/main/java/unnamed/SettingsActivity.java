package unnamed;

import android.os.Bundle;

/**
 * The settings: the headers, then the page of the header tapped, in one pane on a phone and with
 * the headers beside the page on a tablet.
 */
public class SettingsActivity extends di {
    public SettingsPaneController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExperimentFlags2 flags = new ExperimentFlags2();
        ClientConfig config = new ClientConfig();
        controller = DeviceDisplayHelper.isTabletMode(this)
                ? new TwoPaneSettingsController(this, new LibraryNavigationConfig(new AccountSettings(config), new PlayerSettings(config), flags, new ClientProvider(), new FeatureFlags(), new DeviceCapabilities(), new DurationFormatter(this)))
                : new SinglePaneSettingsController(this);
        setContentView(controller.getLayoutId());
        controller.adjustLayout();
        eu fragments = getSupportFragmentManager();
        // A page shown in one pane carries its title on the back stack.
        fragments.manager.addOnBackStackChangedListener(() -> {
            int count = fragments.getBackStackEntryCount();
            if (count > 0 && fragments.manager.getBackStackEntryAt(count - 1).getBreadCrumbTitle() != null) setTitle(fragments.manager.getBackStackEntryAt(count - 1).getBreadCrumbTitle());
        });
        if (savedInstanceState == null) show(SettingsFragmentType.SETTINGS_HEADERS_FRAGMENT);
    }

    /** Shows the page, in the content pane. */
    public void show(SettingsFragmentType type) {
        controller.showFragment(getSupportFragmentManager().i().b(type.className), type.className, getString(type.title));
        getSupportFragmentManager().ak();
    }

    /** Titles the window after the page the content pane shows. */
    public void onContentFragmentShown(dc fragment) {
        for (SettingsFragmentType type : SettingsFragmentType.values()) {
            if (type.className.equals(fragment.getClass().getName())) setTitle(type.title);
        }
    }
}

/*
 * Shows settings in two panes: headers and content. showFragment puts headers plus general
 * settings together when the headers fragment is requested. It fills an empty headers pane before
 * showing other content, and otherwise swaps only the content pane. Afterwards it passes the
 * content pane's fragment to the activity. adjustLayout applies equal horizontal padding to the
 * root view.
 */
package unnamed;

import anddea.youtube.music.R;

public final class TwoPaneSettingsController implements SettingsPaneController {
    private static final bioo logger = bioo.h("com/google/android/apps/youtube/music/settings/TwoPaneSettingsController");
    private final di activity;
    private final LibraryNavigationConfig insetsHelper;

    public TwoPaneSettingsController(di activity, LibraryNavigationConfig insetsHelper) {
        this.activity = activity;
        this.insetsHelper = insetsHelper;
    }

    /**
     * Creates a fragment from the type's class name through the manager's factory method b.
     */
    private final dc createFragment(eu fragmentManager, SettingsFragmentType settings) {
        do_ fragmentFactory = fragmentManager.i();
        di activity = this.activity;
        // The class loader result is not used.
        activity.getClassLoader();
        return fragmentFactory.b(settings.className);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.two_pane_preference_activity;
    }

    @Override
    public final void showFragment(dc fragment, String tag, CharSequence title) {
        di activity = this.activity;
        eu fm = activity.getSupportFragmentManager();
        if (!ErrorToaster.canCommitTransactions(fm)) {
            ((biol) ((biol) logger.c().h(bipy.a, "TwoPaneSettingsCtlr")).j("com/google/android/apps/youtube/music/settings/TwoPaneSettingsController", "showFragment", 49, "TwoPaneSettingsController.java")).s("Unable to show preference fragment.");
            return;
        }
        SettingsFragmentType headersFragment = SettingsFragmentType.SETTINGS_HEADERS_FRAGMENT;
        // The tag is compared with class names, so the headers case applies only when the tag
        // equals the headers fragment's class name.
        if (tag.equals(headersFragment.className)) {
            fj fragmentTransaction = new be(fm);
            fragmentTransaction.A(R.id.headers_container, fragment);
            // Requesting the headers also fills the content pane with the general settings
            // fragment.
            fragmentTransaction.A(R.id.content, createFragment(fm, SettingsFragmentType.GENERAL_SETTINGS_FRAGMENT));
            fragmentTransaction.g();
        } else {
            // The headers pane is filled in first when it is still empty.
            if (fm.e(R.id.headers_container) == null) {
                fj fragmentTransaction2 = new be(fm);
                fragmentTransaction2.A(R.id.headers_container, createFragment(fm, headersFragment));
                fragmentTransaction2.A(R.id.content, fragment);
                fragmentTransaction2.g();
            } else {
                fj fragmentTransaction3 = new be(fm);
                fragmentTransaction3.A(R.id.content, fragment);
                fragmentTransaction3.g();
            }
        }
        // Reports the fragment only when the content container holds one. The cast requires the
        // activity to be a SettingsActivity.
        dc f = fm.e(R.id.content);
        if (f != null) {
            ((SettingsActivity) this.activity).onContentFragmentShown(f);
        }
    }

    @Override
    public final void adjustLayout() {
        LibraryNavigationConfig libraryNavigationConfig = this.insetsHelper;
        di activity = this.activity;
        // The same padding goes on the left and right, and top and bottom are set to 0.
        int b = libraryNavigationConfig.getHorizontalPadding(activity);
        activity.findViewById(R.id.root_view).setPadding(b, 0, b, 0);
    }

}

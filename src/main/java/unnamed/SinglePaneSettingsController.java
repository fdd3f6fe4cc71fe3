/*
 * Shows settings screens one at a time by replacing the content container with each fragment. When
 * the fragment manager cannot take transactions, it logs instead. The layout is
 * preference_activity, and adjustLayout does nothing.
 */
package unnamed;

import anddea.youtube.music.R;

import android.text.TextUtils;

public final class SinglePaneSettingsController implements SettingsPaneController {
    private static final bioo logger = bioo.h("com/google/android/apps/youtube/music/settings/SinglePaneSettingsController");
    private final di activity;

    public SinglePaneSettingsController(di activity) {
        this.activity = activity;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.preference_activity;
    }

    @Override
    public final void showFragment(dc fragment, String tag, CharSequence title) {
        di activity = this.activity;
        eu fm = activity.getSupportFragmentManager();
        // When this check fails, no transaction is created.
        if (ErrorToaster.canCommitTransactions(fm)) {
            fj fragmentTransaction = new be(fm);
            fragmentTransaction.A(R.id.content, fragment);
            // A non-empty title is stored on the transaction in field n, with m set to 0.
            if (!TextUtils.isEmpty(title)) {
                fragmentTransaction.m = 0;
                fragmentTransaction.n = title;
            }
            fragmentTransaction.v(tag);
            // The commit and the manager's ak() call run only when m() returns false.
            if (!fragmentTransaction.m()) {
                fragmentTransaction.a();
                fm.ak();
            }
        } else {
            ((biol) ((biol) logger.c().h(bipy.a, "SinglePaneSettingsCtlr")).j("com/google/android/apps/youtube/music/settings/SinglePaneSettingsController", "showFragment", 47, "SinglePaneSettingsController.java")).s("Unable to show preference fragment.");
        }
    }

    /**
     * The single-pane layout needs no padding or other adjustment.
     */
    @Override
    public final void adjustLayout() {
    }

}

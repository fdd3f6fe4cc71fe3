package unnamed;

/** The activity's parts the action bar uses. */
public final class ActivityComponent {
    private static final cicl NONE = () -> null;
    public cicl activityProvider = NONE, screenInfoProvider = NONE, shareServiceProvider = NONE, menuServiceProvider = NONE, snackbarServiceProvider = NONE;
}

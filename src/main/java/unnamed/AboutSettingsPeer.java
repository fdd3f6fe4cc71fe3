package unnamed;

/** The about page's peer: the fragment it acts for. */
public final class AboutSettingsPeer {
    public final dc fragment;

    public AboutSettingsPeer(dc fragment) {
        this.fragment = fragment;
    }
}

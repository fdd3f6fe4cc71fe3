package unnamed;

/** Lays the settings activity out in one pane or two, and shows a settings fragment in it. */
public interface SettingsPaneController {
    int getLayoutId();

    void showFragment(dc fragment, String tag, CharSequence title);

    void adjustLayout();
}

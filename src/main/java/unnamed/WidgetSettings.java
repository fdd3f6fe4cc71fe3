package unnamed;

import java.util.HashMap;
import java.util.Map;

/** What the widgets show without the app: the home sections per account. */
public final class WidgetSettings {
    public final Map<String, SectionRenderer> homeSections = new HashMap<>();

    /** Whether the widgets' buttons may steer playback; when not, they open the app. */
    public boolean playbackControl = true;

    public boolean canControlPlayback() {
        return playbackControl;
    }

    public void save(String accountId, SectionRenderer sections) {
        homeSections.put(accountId, sections);
    }
}

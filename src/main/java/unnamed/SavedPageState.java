package unnamed;

import java.util.List;

/** The sections a page presenter showed when its view went away. */
public final class SavedPageState {
    public final List sections;

    public SavedPageState(List sections) {
        this.sections = sections;
    }
}

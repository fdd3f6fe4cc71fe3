package unnamed;

import java.util.List;

/** The sections a tab's list showed. */
public final class SectionState {
    public final List sections;

    public SectionState(List sections) {
        this.sections = sections;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The sections the language and genre pickers show, cleared once a picker page loads. */
public final class PlayerStateController {
    public final List<Object> sections = new ArrayList<>();

    public void clear() {
        sections.clear();
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The action bar as shown: its buttons, each with its label, its word and what it does. */
public final class VideoActionsViewModel extends blhw {
    /** A button of the bar. */
    public static final class Button {
        public final String label;
        public final String description;
        public final String action;

        public Button(String label, String description, String action) {
            this.label = label;
            this.description = description;
            this.action = action;
        }
    }

    public static final VideoActionsViewModel DEFAULT_INSTANCE = new VideoActionsViewModel();
    public String videoId = "";
    public final List<Button> buttons = new ArrayList<>();
}

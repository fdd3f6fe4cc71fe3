package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The emoji picker the server offers: its categories, each a list of emoji. */
public final class EmojiPickerRenderer implements com.google.protobuf.MessageLite {
    public static final EmojiPickerRenderer DEFAULT_INSTANCE = new EmojiPickerRenderer();
    public final List<List<String>> categories = new ArrayList<>();
}

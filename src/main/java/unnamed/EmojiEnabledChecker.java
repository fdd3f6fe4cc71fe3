package unnamed;

/** Whether the chat's input offers the emoji picker. */
public final class EmojiEnabledChecker {
    public boolean isEmojiPickerEnabled() {
        return true;
    }
}

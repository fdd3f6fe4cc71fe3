package unnamed;

/** The voice search settings the server's experiments set: the drag handle, the language selector and flags by number. */
public final class VoiceFlags {
    public boolean dragHandle;
    public boolean languageSelection = true;
    public final java.util.Map<Long, Boolean> flags = new java.util.HashMap<>();

    public boolean useDragHandle() {
        return dragHandle;
    }

    public boolean languageSelectionEnabled() {
        return languageSelection;
    }

    public boolean getBoolean(long flag, boolean defaultValue) {
        return flags.getOrDefault(flag, defaultValue);
    }
}

package unnamed;

/** Hears whether the user is typing in the ask page's box. */
public interface InputStateListener {
    void setTypingEnabled(boolean enabled);
}

package unnamed;

/** An adapter of buttons that can tell listeners of clicks, so that the keyboard can be hidden. */
public interface KeyboardAwareAdapter {
    void addClickListener(HideKeyboardListener listener);
}

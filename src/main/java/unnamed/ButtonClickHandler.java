package unnamed;

/** Takes a button's tap instead of its command. */
public interface ButtonClickHandler {
    void onClick();
}

package unnamed;

/** Whether the keyboard is moving, so the sheet follows its animation rather than its end insets. */
public final class KeyboardAnimator {
    public boolean animating;
}

package unnamed;

/** The identifiers of the sleep timer's click: the button clicked and the controls it sits in. */
public final class ClickTarget {
    public static final String TARGET = "sleep_timer_button";
    public static final String SOURCE = "player_controls";

    private ClickTarget() {
    }
}

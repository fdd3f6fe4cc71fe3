package unnamed;

/** The sleep timer that pauses the player: whether the app offers it, and whether it runs. */
public final class SleepTimer {
    public boolean supported;
    public SleepTimerState state = SleepTimerState.INACTIVE;

    public boolean isSupported() {
        return supported;
    }

    public SleepTimerState getState() {
        return state;
    }
}

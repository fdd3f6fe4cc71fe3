package unnamed;

/** Whether a sleep timer runs. */
public enum SleepTimerState {
    INACTIVE, ACTIVE
}

package unnamed;

/** Whether autoplay is on. */
public final class AutoplayStore {
}

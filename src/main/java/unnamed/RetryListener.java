package unnamed;

/** Loads again what failed. */
public interface RetryListener {
    void retry();
}

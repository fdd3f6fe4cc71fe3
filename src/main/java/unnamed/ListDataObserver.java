package unnamed;

/** Hears that a list's source changed. */
public interface ListDataObserver extends Runnable {
}

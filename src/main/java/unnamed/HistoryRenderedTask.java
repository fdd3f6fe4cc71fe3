/*
 * A Runnable that publishes RenderState.RENDERED through the history fragment's render state
 * publisher each time it runs.
 */
package unnamed;

/** Tells that the history page rendered. */
public final class HistoryRenderedTask implements Runnable {
    private final HistoryFragment fragment;

    public HistoryRenderedTask(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.renderStatePublisher.publish(RenderState.RENDERED);
    }
}

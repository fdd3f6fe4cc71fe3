/*
 * Runnable that publishes the RENDERED state on the fragment's render-state publisher when run, so
 * its listeners learn the page has rendered.
 */
package unnamed;

/** Tells that the manage-unlimited page rendered. */
public final class ManageUnlimitedRenderedTask implements Runnable {
    private final ManageUnlimitedFragment fragment;

    public ManageUnlimitedRenderedTask(ManageUnlimitedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.renderStatePublisher.publish(RenderState.RENDERED);
    }
}

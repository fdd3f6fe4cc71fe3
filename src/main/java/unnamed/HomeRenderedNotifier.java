/*
 * When run, sends HOME_RENDERED and then RENDERED, in that order, to the top-level fragment's
 * render event sink.
 */
package unnamed;

/** Tells that the home page rendered. */
public final class HomeRenderedNotifier implements Runnable {
    private final TopLevelBrowseFragment fragment;

    public HomeRenderedNotifier(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.renderEventSink.onRenderEvent(RenderEvent.HOME_RENDERED);
        fragment.renderEventSink.onRenderEvent(RenderEvent.RENDERED);
    }
}

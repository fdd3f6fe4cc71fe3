/*
 * When run, it sends RENDERED through the fragment's render event sink, reading the sink at that
 * moment rather than at construction.
 */
package unnamed;

/** Tells that a page rendered. */
public final class PageRenderedNotifier implements Runnable {
    private final TopLevelBrowseFragment fragment;

    public PageRenderedNotifier(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.renderEventSink.onRenderEvent(RenderEvent.RENDERED);
    }
}

/*
 * Logs a visual element for the wrapped element against the dialog's comment id, when the runnable
 * runs.
 */
package unnamed;

/** Logs the video reply element when its action is shown. */
public final class ShowActionRunnable implements Runnable {
    private final CommentDialog dialog;
    private final InteractionLogger logger;
    private final Object element;

    public ShowActionRunnable(CommentDialog dialog, InteractionLogger logger, Object element) {
        this.dialog = dialog;
        this.logger = logger;
        this.element = element;
    }

    @Override
    public void run() {
        // The comment id is read when the runnable runs, not when it is built. Nothing is logged
        // without a logger.
        if (logger != null) logger.logVisualElement(new FallbackVisualElement(element), dialog.commentId);
    }
}

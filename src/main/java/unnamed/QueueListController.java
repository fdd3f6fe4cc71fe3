package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the queue's header (the server's, or the default one) above the sheet's Up next list, the player's queue from
 * the playing song on; each of its rows offers accessibility services the action that removes it from the queue.
 */
public final class QueueListController {
    private final PlayerTabPage upNext;
    private final PlaybackService service;
    private final QueueService queueService;
    private final MusicServer server;
    private final ViewGroup sheet;
    private final QueueHeaderController header;
    private final ChipCloudController chips = new ChipCloudController();

    public QueueListController(ViewGroup sheet, PlayerTabPage upNext, QueueHeaderController header, PlaybackService service, QueueService queueService, MusicServer server) {
        this.sheet = sheet;
        this.header = header;
        this.upNext = upNext;
        sheet.addView(header.rootView, Math.max(sheet.indexOfChild(upNext.list), 0));
        this.service = service;
        this.queueService = queueService;
        this.server = server;
        service.listeners.add(flags -> show());
        show();
    }

    private void show() {
        PlayerEngine engine = service.engine;
        // The queue changes without a new song too (a row removed): the Up next rows are listed again.
        upNext.onNowPlayingChanged(null);
        ViewGroup rows = upNext.list;
        for (int i = 0; i < rows.getChildCount() && Math.max(engine.index, 0) + i < engine.queue.size(); i++) {
            String id = engine.queue.get(Math.max(engine.index, 0) + i).id;
            rows.getChildAt(i).setAccessibilityDelegate(new RemoveFromQueueAccessibility(new RemoveFromQueueHost(rows.getContext(), queueService, id)));
        }
        header.bind(new InteractionContext(), java.util.Optional.ofNullable(QueueHeaderServer.header(server, service)),
                java.util.Optional.ofNullable(QueueHeaderServer.chips(server, service)), chips);
        sheet.setVisibility(engine.queue.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the player's queue on the now-playing page's sheet under its header (the server's, or the default one): one row
 * per song, the one playing marked; each row offers
 * accessibility services the action that removes it from the queue.
 */
public final class QueueListController {
    private final ViewGroup rows;
    private final PlaybackService service;
    private final QueueService queueService;
    private final MusicServer server;
    private final ViewGroup sheet;
    private final QueueHeaderController header;
    private final ChipCloudController chips = new ChipCloudController();

    public QueueListController(ViewGroup sheet, QueueHeaderController header, PlaybackService service, QueueService queueService, MusicServer server) {
        this.sheet = sheet;
        this.header = header;
        this.rows = new android.widget.LinearLayout(sheet.getContext());
        ((android.widget.LinearLayout) rows).setOrientation(android.widget.LinearLayout.VERTICAL);
        sheet.addView(header.rootView);
        sheet.addView(rows);
        this.service = service;
        this.queueService = queueService;
        this.server = server;
        service.listeners.add(flags -> show());
        show();
    }

    private void show() {
        rows.removeAllViews();
        PlayerEngine engine = service.engine;
        for (int i = 0; i < engine.queue.size(); i++) {
            String id = engine.queue.get(i).id;
            TextView row = new TextView(rows.getContext());
            MusicServer.Song song = server.song(id);
            row.setText((i == engine.index ? "\u25B6 " : "") + song.title + " \u2022 " + song.artist.name);
            row.setPadding(0, 8, 0, 8);
            row.setAccessibilityDelegate(new RemoveFromQueueAccessibility(new RemoveFromQueueHost(rows.getContext(), queueService, id)));
            rows.addView(row);
        }
        header.bind(new InteractionContext(), java.util.Optional.ofNullable(QueueHeaderServer.header(server, service)),
                java.util.Optional.ofNullable(QueueHeaderServer.chips(server, service)), chips);
        sheet.setVisibility(engine.queue.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

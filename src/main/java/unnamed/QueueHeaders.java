package unnamed;

import android.content.Context;

/** Makes the queue's header when the server sends none. */
public final class QueueHeaders {
    private QueueHeaders() {
    }

    /** The title, and the name of what plays (the default name when there is none) as the subtitle. */
    public static QueueHeaderData createDefault(Context context, String title, String defaultName, String name) {
        QueueHeaderData header = new QueueHeaderData();
        header.title = SpannedTextUtil.fromString(title);
        header.subtitle = SpannedTextUtil.fromString(name != null ? name : defaultName);
        header.bitField0_ |= 2;
        return header;
    }
}

package unnamed;

import android.graphics.Bitmap;

/** A recently played item that a widget shows: its icon and what a tap opens. */
public final class RecentTrack {
    /** The item's icon type, its spoken description and its click action. */
    public static final class Metadata {
        public final int iconType;
        public final String description;
        public final ClickAction clickAction;

        public Metadata(int iconType, String description, ClickAction clickAction) {
            this.iconType = iconType;
            this.description = description;
            this.clickAction = clickAction;
        }
    }

    private final Metadata metadata;
    private final Bitmap bitmap;

    public RecentTrack(Metadata metadata, Bitmap bitmap) {
        this.metadata = metadata;
        this.bitmap = bitmap;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}

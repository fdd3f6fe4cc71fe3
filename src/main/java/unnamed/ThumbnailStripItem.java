package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A ticker item with a row of thumbnails: its text, its avatar, and the thumbnails shown instead of the text. */
public final class ThumbnailStripItem {
    public FormattedString text;
    public ProfilePhotoRenderer avatar;
    public final List<ProfilePhotoRenderer> thumbnails = new ArrayList<>();
}

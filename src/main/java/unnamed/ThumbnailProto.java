package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's strip of small thumbnails on a row (contributors, or an engagement bar), by identifier. */
public final class ThumbnailProto {
    public String identifier = "";
    public final List<ProfilePhotoRenderer> thumbnails = new ArrayList<>();
}

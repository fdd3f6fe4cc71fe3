package unnamed;

import com.google.protobuf.ByteString;

/** A suggestion row's model: its title (bit 1 of flags), the command a tap runs, its icon and tracking params. */
public final class SuggestionModel {
    public int flags;
    public FormattedString title;
    public Command command;
    public IconType icon = IconType.SEARCH;
    public ByteString trackingParams = ByteString.EMPTY;
}

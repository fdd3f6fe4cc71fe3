package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's two-column row (a song, album, artist or playlist): its texts, thumbnail, overlays,
 * badges, menu and the command a tap sends. Bit 128 of bitField0 marks action set, 256 buttons,
 * 512 subMenu and 8388608 engagementBar.
 */
public final class ItemProto {
    public int bitField0;
    public ByteString trackingParams = ByteString.EMPTY;
    public FormattedString title;
    public FormattedString subtitle;
    public FormattedString index;
    public DefaultRendererInstance thumbnailRenderer;
    public final List<DefaultRendererInstance> overlays = new ArrayList<>();
    public final List<Object> badges = new ArrayList<>();
    public DefaultRendererInstance customIndexColumn;
    public DefaultRendererInstance contributorAvatars;
    public DefaultRendererInstance engagementBar;
    public DefaultRendererInstance menu;
    public DefaultRendererInstance subMenu;
    public DefaultRendererInstance buttons;
    public ItemAction action;
    public ActionLabelProto actionLabel;
    public TextContainer containerStyle;
    public int size;
    public int highlightStyle;
    public int displayStyle;
    public int menuStyle;
}

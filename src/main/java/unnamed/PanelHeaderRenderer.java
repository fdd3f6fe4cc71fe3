package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's header of an engagement panel. Bits of bitField: 2 title, 8 contextual info, 16
 * overlay, 32 subtitle, 512 hidden, 8192 thumbnail endpoint, 2097152 back button.
 */
public final class PanelHeaderRenderer {
    public int bitField;
    /** 13 when thumbnail holds a ProfilePhotoRenderer. */
    public int thumbnailCase;
    public Object thumbnail;
    public ThumbnailEndpoint thumbnailEndpoint;
    public FormattedString title;
    public FormattedString subtitle;
    public FormattedString contextualInfo;
    public DefaultRendererInstance body;
    public DefaultRendererInstance premiumBadge;
    public DefaultRendererInstance informationButton;
    public DefaultRendererInstance actionButton;
    public DefaultRendererInstance backButton;
    /** The sort menu (contentCase 76818770) or the overflow menu (66439850). */
    public ThumbnailOverlayHolder overlay;
    /** The extra buttons, each a container of a button, badge or contextual renderer. */
    public final List<DefaultRendererInstance> actions = new ArrayList<>();
    public boolean hidden;
}

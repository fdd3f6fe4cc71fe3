package unnamed;

import com.google.protobuf.ByteString;

/**
 * The immersive header of an artist's page: its title (bit 1), image, subscribe button, menu,
 * description with its collapse button, and play and radio buttons, each in a renderer container.
 */
public final class ImmersiveHeaderRenderer {
    public ByteString trackingParams = ByteString.EMPTY;
    public int bitField0;
    public FormattedText title;
    public DefaultRendererInstance thumbnail;
    public DefaultRendererInstance subscribeButton;
    public DefaultRendererInstance menu;
    public FormattedText description;
    public DefaultRendererInstance descriptionButton;
    public DefaultRendererInstance playButton;
    public DefaultRendererInstance radioButton;
}

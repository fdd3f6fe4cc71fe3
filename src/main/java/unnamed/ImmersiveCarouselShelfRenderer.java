package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's immersive carousel shelf: its items (each in a container), the size of its items, a
 * header and a background image. Bit 64 of bitField0 marks thumbnailInfo set.
 */
public final class ImmersiveCarouselShelfRenderer {
    public int bitField0;
    public ThumbnailInfo thumbnailInfo;
    public int itemSize;
    public final List<DefaultRendererInstance> contents = new ArrayList<>();
    public DefaultRendererInstance background;
    public DefaultRendererInstance header;
    public boolean hideOverlay;
    public ByteString trackingParams = ByteString.EMPTY;
}

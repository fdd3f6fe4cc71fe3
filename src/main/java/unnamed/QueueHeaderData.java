package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The queue's header: its title, its subtitle (bit 2), its action renderers and its tracking params. */
public final class QueueHeaderData {
    public FormattedString title;
    public FormattedString subtitle;
    public int bitField0_;
    public final List<DefaultRendererInstance> actionRenderers = new ArrayList<>();
    public com.google.protobuf.ByteString trackingParams = com.google.protobuf.ByteString.EMPTY;
}

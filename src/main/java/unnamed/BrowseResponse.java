package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's answer to a browse request: the page's header, tabs and commands. */
public class BrowseResponse extends blhw {
    public static final BrowseResponse DEFAULT_INSTANCE = new BrowseResponse();
    /** Bit 0x10: a continuation is present. */
    public int bitField0;
    public ExtensionValue continuation;
    public DefaultRendererInstance header;
    public final List<BrowseTab> tabs = new ArrayList<>();
    public final List onResponseCommands = new ArrayList();
    public final List continuationCommands = new ArrayList();
    public Object trackingParams;
    /** The kind of content of an outer page. */
    public SectionProto section;
    /** The page's content, when it is one renderer. */
    public RendererContent content;
    /** The buttons of the page's top bar. */
    public TopBarRenderer topBar;

    /** Names this message type as a block call's answer. */
    public ParserFactory getParserForType() {
        return new ParserFactory(BrowseResponse.class);
    }
}

package unnamed;

/**
 * The server's popups of the now-playing page: the watch response of a song that has a music video
 * carries a tooltip on the page's cast button, which offers to play the video on a TV.
 */
public final class WatchPopupServer {
    /** The target id of the now-playing page's cast button. */
    public static final String CAST_BUTTON = "cast_button";
    private final MusicServer server;

    public WatchPopupServer(MusicServer server) {
        this.server = server;
    }

    public synchronized ResponseContents watchNext(String videoId) {
        ResponseContents contents = new ResponseContents();
        MusicServer.Song song = server.song(videoId);
        if (song == null || !song.video) return contents;
        TooltipRenderer tooltip = new TooltipRenderer();
        tooltip.targetId = CAST_BUTTON;
        tooltip.text = "Play the video of \u201c" + song.title + "\u201d on your TV";
        contents.popupRenderer = new RendererContainer();
        contents.popupRenderer.rendererCase = 152873793;
        contents.popupRenderer.renderer = tooltip;
        return contents;
    }
}

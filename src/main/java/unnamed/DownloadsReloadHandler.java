package unnamed;

import java.util.Map;

/** Sends the reload of the downloads section, with the ids of the downloaded episodes among its arguments. */
public final class DownloadsReloadHandler implements SuccessCallback {
    public static final String DOWNLOADED_IDS = "downloaded_video_ids";
    private final PodcastDownloadsReloadResolver resolver;
    private final Map map;
    private final Command command;

    public DownloadsReloadHandler(PodcastDownloadsReloadResolver resolver, Map map, Command command) {
        this.resolver = resolver;
        this.map = map;
        this.command = command;
    }

    @Override
    public void accept(Object ids) {
        map.put(DOWNLOADED_IDS, ids);
        resolver.accountProvider.navigate(command, map);
    }
}

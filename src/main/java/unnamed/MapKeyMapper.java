package unnamed;

import java.util.function.Function;

/** The id of a track's download state item. */
public final class MapKeyMapper implements Function<Object, Object> {
    @Override
    public Object apply(Object item) {
        return ((DownloadState) ItemKeys.KEY.get((DefaultRendererInstance) item)).id;
    }
}

package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/** A kept track's lookup as the list of it, or an empty list. */
public final class TracksMapper implements Function<Object, Object> {
    private final MusicDownloadsBlock block;

    public TracksMapper(MusicDownloadsBlock block) {
        this.block = block;
    }

    @Override
    public Object apply(Object lookup) {
        return EventStream.just(((Optional<?>) lookup).map(List::of).orElse(List.of()));
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The responses of the pages shown, in order, for logging. */
public final class ResponseTracker {
    public final List<BrowseResponse> responses = new ArrayList<>();

    public void track(BrowseResponse response) {
        if (!responses.contains(response)) responses.add(response);
    }
}

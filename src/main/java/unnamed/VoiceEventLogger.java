package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Logs the events of voice search. */
public final class VoiceEventLogger {
    public final List<VoiceEvent> events = new ArrayList<>();

    public void log(VoiceEvent event) {
        events.add(event);
    }
}

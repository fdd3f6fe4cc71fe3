package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** The chat of the stream that plays: a stream of items for each kind of chat. */
public final class ChatSession {
    public final Map<ChatType, ChatStream> streams = new EnumMap<>(ChatType.class);
}

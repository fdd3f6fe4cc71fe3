package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The client loggers by package. */
public final class LoggerRegistry {
    public static final ConcurrentHashMap<String, ClientLogger> loggers = new ConcurrentHashMap<>();

    private LoggerRegistry() {}
}

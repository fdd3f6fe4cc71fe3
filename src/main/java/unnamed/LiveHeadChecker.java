package unnamed;

/** Whether playback is at the live edge of a stream: within ten seconds of its end. */
public final class LiveHeadChecker {
    static final long LIVE_HEAD_TOLERANCE_MS = 10_000;

    private LiveHeadChecker() {
    }

    public static boolean isAtLiveHead(long position, long duration) {
        return duration - position <= LIVE_HEAD_TOLERANCE_MS;
    }
}

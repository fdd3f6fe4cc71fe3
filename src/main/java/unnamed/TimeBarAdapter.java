package unnamed;

/** Shows the time bar's times as text. */
public interface TimeBarAdapter {
    void setTimes(long positionMs, long totalMs);
}

package unnamed;

import java.util.Map;

/** What the time bar draws: the position, buffered, total and live times, and how the bar looks. */
public final class OverlayModel {
    public long progressMs;
    public long bufferedMs;
    public long totalMs;
    public long liveMs;
    public boolean timeBarShown = true;
    public boolean seekEnabled = true;
    public boolean extraFlag;
    public boolean preview;
    public int barHeight;
    public float barAlpha = 1f;
    public int flags;
    public Map metadata;

    public void reset() {
        setProgress(0, 0, 0, 0);
    }

    public void setProgress(long progressMs, long bufferedMs, long totalMs, long liveMs) {
        this.progressMs = progressMs;
        this.bufferedMs = bufferedMs;
        this.totalMs = totalMs;
        this.liveMs = liveMs;
    }

    public void applyFlags(int flags) {
        this.flags = flags;
    }
}

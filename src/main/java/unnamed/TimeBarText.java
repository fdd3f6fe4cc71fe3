package unnamed;

import android.content.Context;

/** The time bar's texts: the current and total times, or the live label for a live stream. */
public final class TimeBarText implements TimeBarAdapter {
    private final TextSlot current;
    private final TextSlot total;
    /** The live label. */
    public final TextSlot view;
    public boolean timeShown = true;
    public boolean liveMode;
    public boolean invertedLive = true;
    public boolean clickable;

    public TimeBarText(Context context, TextSlot current, TextSlot total, TextSlot live) {
        this.current = current;
        this.total = total;
        this.view = live;
    }

    /** Minutes and seconds (hours too, for an hour or more): 3:05. */
    public static String format(long ms) {
        long seconds = ms / 1000;
        return seconds >= 3600
                ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void setTimes(long positionMs, long totalMs) {
        bind(format(positionMs), format(totalMs));
    }

    /** Shows the times; none clears them. */
    public void bind(CharSequence currentTime, CharSequence totalTime) {
        current.view.setText(currentTime);
        total.view.setText(totalTime);
    }

    /** Shows the times, or the live label in live mode. */
    public void refresh(boolean animate) {
        current.show(timeShown && !liveMode, animate);
        total.show(timeShown && invertedLive, animate);
        view.show(timeShown && liveMode, animate);
    }

    public void layoutStart() {
        current.view.requestLayout();
    }

    public void layoutEnd() {
        total.view.requestLayout();
    }
}

/*
 * Joins a duration's nonzero hour, minute and second counts into one spaced text, each count
 * followed by its plural label from resources.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.res.Resources;

import java.time.Duration;

/** Says a duration in words: its hours, minutes and seconds, the zero parts left out. */
public final class DurationDescriber {
    private DurationDescriber() {}

    public static CharSequence describe(Resources resources, Duration duration) {
        // Hours are the total, not capped at a day, while minutes and seconds run 0 to 59; 3725
        // seconds gives 1, 2 and 5, and a zero duration gives empty text.
        long[] parts = {duration.toHours(), duration.toMinutesPart(), duration.toSecondsPart()};
        int[] plurals = {R.plurals.accessibility_duration_description_hours_label, R.plurals.accessibility_duration_description_minutes_label, R.plurals.accessibility_duration_description_seconds_label};
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] == 0) continue;
            if (text.length() > 0) text.append(' ');
            text.append(parts[i]).append(" ").append(resources.getQuantityString(plurals[i], (int) parts[i]));
        }
        return text;
    }
}

/*
 * Fixed EnumMap from four icon types to shortcut drawables, filled once in the constructor; for
 * example, SEARCH gives ic_shortcut_search. getDrawableResId returns 0 for any type without an
 * entry.
 */
package unnamed;

import anddea.youtube.music.R;

import java.util.EnumMap;

final class ShortcutIconMap implements IconResolver {
    private volatile EnumMap iconMap;

    public ShortcutIconMap() {
        this.iconMap = new EnumMap<>(IconType.class);
        this.putIcon(IconType.PLAY_ALL, R.drawable.ic_shortcut_play);
        this.putIcon(IconType.SEARCH, R.drawable.ic_shortcut_search);
        this.putIcon(IconType.SHUFFLE, R.drawable.ic_shortcut_shuffle);
        this.putIcon(IconType.BROADCAST, R.drawable.ic_shortcut_podcasts);
    }

    private void putIcon(IconType type, int resourceId) {
        this.iconMap.put(type, resourceId);
    }

    @Override
    public int getDrawableResId(IconType type) {
        Integer iconResId = (Integer) this.iconMap.get(type);
        if (iconResId != null) {
            return iconResId;
        }
        return 0;
    }
}

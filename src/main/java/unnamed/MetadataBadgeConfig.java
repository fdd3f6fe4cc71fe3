package unnamed;

import anddea.youtube.music.R;

/** How a header's sort menu shows: the width of its popup. */
public final class MetadataBadgeConfig {
    public int popupWidth = R.dimen.sort_menu_width;
}

package unnamed;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;

/** The cast chip over the player, and what the player showed when it was last laid out. */
public final class MdxChipController {
    public final ChipCloudChipView chip;
    public PlaybackViewModel playbackModel;

    public MdxChipController(ChipCloudChipView chip) {
        this.chip = chip;
    }
}

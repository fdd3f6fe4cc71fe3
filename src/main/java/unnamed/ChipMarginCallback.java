/*
 * Reacts to playback model changes by storing the new PlaybackViewModel on the owner's
 * MdxChipController. Only when the model flips between video and non-video does it recompute the
 * controller's chip margins from dimension resources. The old model is read from the controller
 * before being overwritten, so that field is the only state carried between calls.
 */
package unnamed;

import anddea.youtube.music.R;

import android.widget.FrameLayout;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;

public final class ChipMarginCallback implements ChangeObserver {
    public final ChipFrameBinder owner;

    public ChipMarginCallback(ChipFrameBinder frameManager) {
        owner = frameManager;
    }

    @Override
    public final void onChanged(Object obj) {
        MdxChipController controller = this.owner.controller;
        PlaybackViewModel previousViewModel = controller.playbackModel;
        PlaybackViewModel newViewModel = (PlaybackViewModel) obj;
        boolean previousIsVideo = PlaybackViewModels.isVideo(previousViewModel);
        boolean currentIsVideo = PlaybackViewModels.isVideo(newViewModel);
        // Stored before the margin check, so the new model is kept even when the chip has no
        // layout params.
        controller.playbackModel = newViewModel;
        if (previousIsVideo != currentIsVideo) {
            ChipCloudChipView chip = controller.chip;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) chip.getLayoutParams();
            if (layoutParams != null) {
                // Video uses separate left and right margins, the other case one side margin for
                // both. Top is always 0, and bottom uses the same dimension in both cases.
                if (currentIsVideo) {
                    layoutParams.setMargins(chip.getResources().getDimensionPixelSize(R.dimen.mdx_chip_cloud_chip_video_left_margin), 0, chip.getResources().getDimensionPixelSize(R.dimen.mdx_chip_cloud_chip_video_right_margin), chip.getResources().getDimensionPixelSize(R.dimen.mdx_chip_cloud_chip_bottom_margin));
                } else {
                    layoutParams.setMargins(chip.getResources().getDimensionPixelSize(R.dimen.mdx_chip_cloud_chip_audio_side_margin), 0, chip.getResources().getDimensionPixelSize(R.dimen.mdx_chip_cloud_chip_audio_side_margin), chip.getResources().getDimensionPixelSize(R.dimen.mdx_chip_cloud_chip_bottom_margin));
                }
            }
        }
    }
}

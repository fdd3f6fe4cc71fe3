/*
 * Wraps one ChipCloudChipView. Bind stores the chip and calls show, which binds the view, sets the
 * text when bit 2 is set, and matches the outline trace to the chip's selection. A click flips
 * isSelected on the bound chip and shows it again. Unbind drops the chip and stops the trace.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;

/**
 * Shows a filter chip in its style. A tap toggles its selection; a selected chip traces its
 * outline where the chip has the tracing drawable.
 */
public final class ChipPresenter implements BindableItem {
    private final ChipCloudChipView chipView;
    private ChipCloudChipRenderer chip;
    /**
     * Whether the outline trace is running, so that trace starts or stops it only when the state
     * changes.
     */
    private boolean tracing;

    public ChipPresenter(Context context) {
        this.chipView = new ChipCloudChipView(context);
        chipView.setOnClickListener(view -> {
            // After unbind the chip is null, so later clicks do nothing.
            if (chip != null) {
                // The flag is flipped on the renderer object itself, not on a copy.
                chip.isSelected = !chip.isSelected;
                show();
            }
        });
    }

    @Override
    public View getView() {
        return chipView;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        chip = (ChipCloudChipRenderer) model;
        show();
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        chip = null;
        trace(false);
    }

    private void show() {
        chipView.bindChip(chip);
        // Bit 2 marks the text as present; without it the text stays as bindChip left it.
        if ((chip.presenceBits & 2) != 0) {
            chipView.setChipText(SpannedTextUtil.toSpanned(chip.text));
        }
        trace(chip.isSelected);
    }

    private void trace(boolean on) {
        PathTraceDrawable outline = chipView.rippleDrawable;
        // Returns when there is no tracing drawable or no change. For example, showing a selected
        // chip twice starts the trace only once.
        if (outline == null || on == tracing) {
            return;
        }
        tracing = on;
        // The drawable is made visible before it starts and hidden when it stops.
        outline.setVisible(on, false);
        if (on) {
            outline.start();
        } else {
            outline.stop();
        }
    }

}

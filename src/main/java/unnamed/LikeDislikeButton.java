/*
 * Wraps the like or dislike button found in a panel view and keeps its selected state and
 * accessibility label in step with a LikeStatus. The constructor finds the view by id, swaps in
 * alternate icons when the capability check allows, hides the button and installs an accessibility
 * delegate, so a caller must show it later through setVisibility. updateStateWithLabel and
 * updateSaveState both run updateSelection first, then choose a content description from
 * matchesStatus.
 */
package unnamed;

import anddea.youtube.music.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

final class LikeDislikeButton {
    /**
     * Index 0 holds the label for the action not yet taken and index 1 the undo label;
     * updateStateWithLabel picks index 1 when this button's own status is active.
     */
    private static final int[] likeLabelIds = {R.string.accessibility_like_video, R.string.accessibility_undo_like_video};
    private static final int[] dislikeLabelIds = {R.string.accessibility_dislike_video, R.string.accessibility_undo_dislike_video};
    protected final View button;
    protected final boolean isDislike;
    protected final boolean active;

    public LikeDislikeButton(View panel, boolean isDislike, DeviceCapabilities caps) {
        int id = isDislike ? R.id.dislike_button : R.id.like_button;
        button = panel.findViewById(id);
        this.isDislike = isDislike;
        active = true;

        // The icon swap applies only when the found view is an ImageView; any other view type
        // keeps its layout icon.
        if (caps.isDelhiEnabled() && button instanceof ImageView) {
            int drawableRes = isDislike ? R.drawable.ytdislike_delhi : R.drawable.ytlike_delhi;
            ((ImageView) button).setImageResource(drawableRes);
        }

        button.setVisibility(View.INVISIBLE);
        ViewSupport.setAccessibilityDelegate(button, new ButtonAccessibilityDelegate());
    }

    /**
     * True only when the button's kind and the status agree, meaning a like button with LIKE or a
     * dislike button with DISLIKE; any other status, including the opposite one, gives false.
     */
    private boolean matchesStatus(LikeStatus status) {
        boolean likeActive = !isDislike && (status == LikeStatus.LIKE);
        boolean dislikeActive = isDislike && (status == LikeStatus.DISLIKE);
        return likeActive || dislikeActive;
    }

    public final void setContentDescription(CharSequence text) {
        button.setContentDescription(text);
    }

    public final void setEnabled(boolean enabled) {
        button.setEnabled(enabled);
    }

    /**
     * Selects the button as usual but labels it with the library save text, or with the undo-save
     * text when the status matches this button.
     */
    public final void updateSaveState(LikeStatus status, boolean shouldClear) {
        updateSelection(status, shouldClear);
        View v = button;
        int descId;
        if (matchesStatus(status)) {
            descId = R.string.accessibility_undo_add_to_library;
        } else {
            descId = R.string.accessibility_save_to_library;
        }
        String desc = v.getResources().getString(descId);
        setContentDescription(desc);
    }

    public final void setVisibility(int visibility) {
        button.setVisibility(visibility);
    }

    // Ordinal 0 selects the like button, ordinal 1 the dislike button; only a like is animated.
    protected final void updateSelection(LikeStatus status, boolean shouldClear) {
        if (!isDislike) {
            switch (status.ordinal()) {
                case 0:
                    View likeView = button;
                    likeView.setSelected(true);
                    if (shouldClear) {
                        likeView.clearAnimation();
                        // A view that has not been laid out has zero width or height, so the pulse
                        // is skipped, but the selected state set above stays.
                        if (likeView.getWidth() == 0 || likeView.getHeight() == 0) {
                            return;
                        }
                        // The button scales up to 125% over 50 ms, then back to 100% over 350 ms;
                        // the two steps run one after the other, 400 ms in all.
                        ObjectAnimator sx1 = ObjectAnimator.ofFloat(likeView, "scaleX", 1.25f);
                        ObjectAnimator sy1 = ObjectAnimator.ofFloat(likeView, "scaleY", 1.25f);
                        AnimatorSet anim1 = new AnimatorSet();
                        anim1.playTogether(sx1, sy1);
                        anim1.setDuration(50);
                        AnimatorSet anim2 = new AnimatorSet();
                        anim2.playTogether(
                                ObjectAnimator.ofFloat(likeView, "scaleX", 1.0f),
                                ObjectAnimator.ofFloat(likeView, "scaleY", 1.0f)
                        );
                        anim2.setDuration(350);
                        AnimatorSet all = new AnimatorSet();
                        all.playSequentially(anim1, anim2);
                        all.start();
                    }
                    break;
                case 1:
                    button.setSelected(false);
                    break;
                default:
                    button.setSelected(false);
                    // Ordinals other than 0 and 1 also deselect, and only this branch stops a
                    // running animation when shouldClear is set.
                    if (shouldClear) {
                        button.clearAnimation();
                    }
                    break;
            }
        } else {
            // The dislike button never animates: it is selected for ordinal 1 and deselected for
            // every other ordinal.
            switch (status.ordinal()) {
                case 1:
                    button.setSelected(true);
                    break;
                default:
                    button.setSelected(false);
                    break;
            }
        }
    }

    /**
     * One status gives the two buttons opposite labels; with DISLIKE, the dislike button shows its
     * undo label while the like button shows its plain like label.
     */
    public final void updateStateWithLabel(LikeStatus status, boolean shouldClear) {
        updateSelection(status, shouldClear);
        int[] labels = isDislike ? dislikeLabelIds : likeLabelIds;
        View v = button;
        Resources r = v.getResources();
        boolean active = matchesStatus(status);
        String desc;
        if (active) {
            desc = r.getString(labels[1]);
        } else {
            desc = r.getString(labels[0]);
        }
        setContentDescription(desc);
    }
}

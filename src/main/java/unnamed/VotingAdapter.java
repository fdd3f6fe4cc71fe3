/*
 * Uses the privacy spinner adapter for the voting choices; all display logic comes from
 * PrivacyAdapter.
 */
package unnamed;

import android.content.Context;

/** Shows the voting spinner's choices. */
public final class VotingAdapter extends PrivacyAdapter {
    public VotingAdapter(Context context, Context popupContext, VotingOption[] options, IconResolver iconResolver) {
        super(context, popupContext, options, iconResolver);
    }
}

/*
 * The two voting choices that the shared privacy spinner shows, each with a number and a string
 * label and neither with an icon.
 */
package unnamed;

import anddea.youtube.music.R;

/** Whether others can vote on a playlist's songs. */
public enum VotingOption implements PrivacyOption {
    /**
     * Value 0 turns voting off and value 1 turns it on.
     */
    OFF(0, R.string.playlist_voting_off),
    ON(1, R.string.playlist_voting_on);

    private final int value;
    private final int label;

    VotingOption(int value, int label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public int getLabel() {
        return label;
    }

    @Override
    public IconType getIcon() {
        // Neither choice has an icon, so callers of getIcon get null.
        return null;
    }
}

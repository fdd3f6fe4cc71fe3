/*
 * Maps each privacy setting to a numeric value, a label string resource and an icon type, and
 * exposes them through PrivacyOption so a spinner can show them.
 */
package unnamed;

import anddea.youtube.music.R;

/** Who can see a playlist. */
public enum PlaylistPrivacy implements PrivacyOption {
    PUBLIC(0, R.string.privacy_public, IconType.PRIVACY_PUBLIC),
    UNLISTED(1, R.string.privacy_unlisted, IconType.PRIVACY_UNLISTED),
    PRIVATE(2, R.string.privacy_private, IconType.PRIVACY_PRIVATE);

    private final int id;
    private final int label;
    private final IconType icon;

    PlaylistPrivacy(int id, int label, IconType icon) {
        this.id = id;
        this.label = label;
        this.icon = icon;
    }

    /**
     * Scans the values in declaration order; an unknown id, such as 7, falls back to PRIVATE
     * instead of null.
     */
    public static PlaylistPrivacy fromId(int id) {
        for (PlaylistPrivacy privacy : values()) {
            if (privacy.id == id) return privacy;
        }
        return PRIVATE;
    }

    @Override
    public int getValue() {
        return id;
    }

    @Override
    public int getLabel() {
        return label;
    }

    @Override
    public IconType getIcon() {
        return icon;
    }
}

package unnamed;

/** Gives an icon type's drawable resource id, 0 for none. */
public interface IconResolver {
    int getDrawableResId(IconType iconType);
}

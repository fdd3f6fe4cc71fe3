package unnamed;

/** An icon the server names, by its IconType number. */
public final class IconInfo {
    public static final IconInfo DEFAULT = new IconInfo();
    public int type;
}

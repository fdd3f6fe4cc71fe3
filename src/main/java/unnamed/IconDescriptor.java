package unnamed;

/** An icon the server names: its IconType's name. */
public final class IconDescriptor {
    public static final IconDescriptor DEFAULT_INSTANCE = new IconDescriptor();
    public String name = "";
}

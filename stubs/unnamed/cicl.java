package unnamed;

/** Stand-in for the dependency injector's provider, under its short name: hands out one value. */
public interface cicl {
    /** The value. */
    Object gG();
}

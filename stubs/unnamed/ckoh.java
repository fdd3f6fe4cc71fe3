package unnamed;

/** Stand-in for the dependency injector's Provider, under its short name. */
public interface ckoh extends cicl {
}

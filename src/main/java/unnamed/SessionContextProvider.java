package unnamed;

/** What the picker was opened from. */
public interface SessionContextProvider {
}

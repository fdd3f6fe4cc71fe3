package unnamed;

/** A page that hosts section controllers. */
public interface SectionHost {
}

package unnamed;

import java.util.AbstractSet;

/** Stand-in for Guava's ImmutableSet, under its short name. */
public abstract class biio extends AbstractSet {
}

package unnamed;

/** Lays a page out for the width it has. */
public final class LayoutController {
}

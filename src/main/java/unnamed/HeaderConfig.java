package unnamed;

/** How a page presenter shows the header its sections carry. */
public final class HeaderConfig {
}

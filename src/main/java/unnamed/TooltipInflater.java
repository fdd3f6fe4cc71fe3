package unnamed;

/** Shows the tooltip of a bound text when it is clicked. */
public interface TooltipInflater {
}

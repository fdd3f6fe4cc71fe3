package unnamed;

/** Runs the commands of clicked elements. */
public class ClickHandler {
}

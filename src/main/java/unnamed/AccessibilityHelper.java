package unnamed;

/** Describes views to accessibility services. */
public class AccessibilityHelper {
}

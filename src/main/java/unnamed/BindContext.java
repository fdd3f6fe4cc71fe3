package unnamed;

/** The values a list's row is bound with, such as the paddings its list gives it. */
public final class BindContext extends InteractionContext {
}

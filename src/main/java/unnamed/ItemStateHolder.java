package unnamed;

/** The row state that a page hands its rows through their context ("itemStateHolder"). */
public final class ItemStateHolder {
    public final ItemState state = new ItemState();

    public static ItemStateHolder from(InteractionContext interactionContext) {
        Object holder = interactionContext.get("itemStateHolder");
        return holder instanceof ItemStateHolder ? (ItemStateHolder) holder : null;
    }
}

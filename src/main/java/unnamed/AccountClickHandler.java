package unnamed;

/** Logs a tap on a switcher row and hands the row to who hears it: an account to the selection listener, another row to the dialog. */
public final class AccountClickHandler {
    private final InteractionLogger interactionLogger;

    public AccountClickHandler(InteractionLogger interactionLogger) {
        this.interactionLogger = interactionLogger;
    }

    public void onClick(Object item) {
        interactionLogger.logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new FallbackVisualElement(VisualElements.create(14586)), item);
        if (item instanceof AccountSelection) {
            AccountSelection selection = (AccountSelection) item;
            selection.listener.onSelection(selection);
        } else {
            AccountResult result = (AccountResult) item;
            result.listener.onResult(result);
        }
    }
}

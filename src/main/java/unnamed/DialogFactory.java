package unnamed;

/** Makes the builders of the app's dialogs: the alert dialog builders' factory, under the name its callers use. */
public final class DialogFactory extends DialogBuilderFactory {
}

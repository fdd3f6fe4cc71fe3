/*
 * On a tap, builds the prompt info from the builder and starts the container's biometric
 * authentication with it.
 */
package unnamed;

import android.view.View;

/** The fingerprint icon raises the prompt again. */
public final class FingerprintIconClickListener implements View.OnClickListener {
    private final ReauthContainer container;
    private final PromptInfoBuilder prompt;

    public FingerprintIconClickListener(ReauthContainer container, PromptInfoBuilder prompt) {
        this.container = container;
        this.prompt = prompt;
    }

    @Override
    public void onClick(View view) {
        // The prompt is built at click time, not when the listener is made.
        container.biometricController.authenticate(prompt.build());
    }
}

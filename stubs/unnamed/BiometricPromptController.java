package unnamed;

import android.preference.PreferenceManager;

import java.util.concurrent.Executor;

/**
 * Stand-in for the biometric library's BiometricPrompt: the system prompt answers as the setting
 * biometric_prompt says: pass matches the fingerprint; fail ends the prompt after too many tries;
 * anything else is the user cancelling it.
 */
public final class BiometricPromptController {
    private final BiometricHelper helper;
    private final Executor executor;
    private final BiometricCallback callback;
    /** The prompt shown last. */
    public PromptInfoBuilder shown;

    public BiometricPromptController(BiometricHelper helper, HostFragment fragment, Executor executor, BiometricCallback callback) {
        this.helper = helper;
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfoBuilder info) {
        shown = info;
        String answer = PreferenceManager.getDefaultSharedPreferences(helper.context).getString(BiometricAvailability.PREF_PROMPT, "");
        if (answer.equals("pass")) executor.execute(callback::onAuthenticationSucceeded);
        else if (answer.equals("fail")) executor.execute(() -> callback.onAuthenticationError(7, "Too many attempts"));
        else executor.execute(() -> callback.onAuthenticationError(10, "Cancelled"));
    }
}

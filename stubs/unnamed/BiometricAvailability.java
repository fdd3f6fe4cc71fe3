package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** Stand-in for the biometric library's BiometricManager: a fingerprint is enrolled when the setting biometric_prompt says how the prompt answers (pass, fail or cancel). */
public final class BiometricAvailability {
    public static final String PREF_PROMPT = "biometric_prompt";
    private final Context context;

    private BiometricAvailability(Context context) {
        this.context = context;
    }

    public static BiometricAvailability from(Context context) {
        return new BiometricAvailability(context);
    }

    /** 0 when the prompt can confirm the user, 11 when no fingerprint is enrolled. */
    public int checkAvailability() {
        String answer = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_PROMPT, "");
        return answer.equals("pass") || answer.equals("fail") || answer.equals("cancel") ? 0 : 11;
    }
}

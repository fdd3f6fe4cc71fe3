package unnamed;

import android.os.Handler;

import org.chromium.net.CronetEngine;

import java.util.concurrent.Executor;
import com.google.common.base.Optional;

/** Stand-in for the speech library's recognizer parameters. */
public final class VoiceRecognizerBuilder {
    public final CronetEngine cronetEngine;
    public final ClientInfo clientInfo;
    public final Executor executor;
    public final Handler handler;
    public final RecognitionCallback callback;
    public final RecognitionErrorCallback errorCallback;
    public final String language;
    public final int inputType;
    public Optional serverOverride = Optional.absent();
    public String sessionId = "";
    public boolean languageOverridden;
    public boolean soundSearch;
    public String countryCode = "";
    public int requestType;
    public blgl conversationToken = blgl.d;
    public blgl opaqueConversationToken = blgl.d;
    public int speechSource;
    public float volumeScale;

    public VoiceRecognizerBuilder(CronetEngine cronetEngine, NetworkConfig networkConfig, ClientInfo clientInfo, IdentityProvider identityProvider, AuthProvider authProvider, Executor executor, Handler handler, String clientName, RecognizerFlags flags, RecognitionCallback callback, RecognitionErrorCallback errorCallback, String language, byte[] searchboxStats, int inputType, String deviceLanguage) {
        this.cronetEngine = cronetEngine;
        this.clientInfo = clientInfo;
        this.executor = executor;
        this.handler = handler;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.language = language;
        this.inputType = inputType;
    }
}

/*
 * Fetches a survey asynchronously for a get-survey command. The map-taking resolve delegates to
 * CommandDelegate. The single-argument resolve does nothing when the extension is absent.
 * Otherwise it builds a SurveyRequest from the client's scope and headers with the command's
 * config and response type, sends it through the client's transport, and delivers the result on
 * this resolver's executor to SurveySuccessCallback or SurveyFailureCallback.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

public final class SurveyCommandResolver implements CommandHandler {
   static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/command/GetSurveyCommandResolver");
   public final Tracker tracker;
   public final SurveyService surveyService;
   public final AccountProvider commandRunner;
   private final Executor executor;
   private final SurveyClient surveyClient;

   public SurveyCommandResolver(SurveyClient surveyClient, SurveyService surveyService, Executor executor, Tracker tracker, AccountProvider commandRunner) {
      this.surveyClient = surveyClient;
      this.surveyService = surveyService;
      this.executor = executor;
      this.tracker = tracker;
      this.commandRunner = commandRunner;
   }

   static void logSurveyError(Throwable e) {
      LogUtil.logWithCause(logger.atInfo().with(LogKeys.TAG, "GetSurveyCommandResolver"), "getSurveyService onErrorResponse",
            "com/google/android/apps/youtube/music/command/GetSurveyCommandResolver", "resolve", 'F',
            "GetSurveyCommandResolver.java", e);
   }

   @Override
   public final boolean isAsync() {
      return true;
   }

   @Override
   public final void resolve(CommandContext commandContext) {
      ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(GetSurveyCommand.extension);
      commandContext.verifyExtension(descriptor);
      // Unlike the iterate and playlist resolvers, this one ignores a missing extension instead of
      // failing a check.
      if (commandContext.extensions.has(descriptor.number)) {
         descriptor = ExtensionRegistry.checkIsLite(GetSurveyCommand.extension);
         commandContext.verifyExtension(descriptor);
         Object value = commandContext.extensions.get(descriptor.number);
         GetSurveyCommand command = (GetSurveyCommand)(value == null ? descriptor.defaultInstance : descriptor.fromValue(value));
         SurveyConfig config = command.config;
         // A null config is replaced by the default instance, so the request always carries a
         // config.
         SurveyConfig surveyConfig = config == null ? SurveyConfig.DEFAULT_INSTANCE : config;
         SurveyClient client = this.surveyClient;
         RequestHeaders headers = client.formatter.createHeaders();
         RequestScope scope = client.scope;
         SurveyRequest request = new SurveyRequest(scope, headers);
         request.initialize();
         request.config = surveyConfig;
         int type = SurveyType.fromNumber(command.type);
         // A type that SurveyType maps to 0 is sent as 1; for example, a mapped 0 goes out as 1
         // and a mapped 2 stays 2.
         request.responseType = type == 0 ? 1 : type;
         // Only the failure callback is given this resolver; the success callback is created
         // without it.
         AsyncUtil.addCallback(client.transport.send(request), this.executor, new SurveySuccessCallback(), new SurveyFailureCallback(this));
      }
   }

   @Override
   public final void resolve(CommandContext commandContext, Map hashMap) {
      CommandDelegate.resolve(this, commandContext);
   }
}

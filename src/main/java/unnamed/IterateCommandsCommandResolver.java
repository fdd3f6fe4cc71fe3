/*
 * Runs an iterate-commands command asynchronously through an IterationHelper built in the
 * constructor. The map-taking resolve hands off to CommandDelegate. The single-argument resolve
 * reads the command and, when it has commands, formats the tracker snapshot and transforms it with
 * an IterationTask on the helper's executor. Any Throwable is caught by IterationErrorHandler, and
 * the outcome goes to the success and failure callbacks on this resolver's executor. An empty
 * command list is only logged.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class IterateCommandsCommandResolver implements CommandHandler {
   public static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/command/IterateCommandsCommandResolver");
   public final AccountProvider navigator;
   private final IterationHelper iterationHelper;
   private final Executor executor;

   /**
    * gestureListener and the context, executor, formatter and tracker taken from the providers
    * must all be non-null; the first null throws NullPointerException before the helper is built.
    */
   public IterateCommandsCommandResolver(AccountProvider navigator, PickerHost gestureListener, Executor executor, IterationProviders providers) {
      this.navigator = navigator;
      // touches IterationHelper's static state before building one
      Object helperLogger = IterationHelper.logger;
      Context context = (Context)providers.contextProvider.get();
      if (context == null) {
         throw new NullPointerException();
      } else if (gestureListener == null) {
         throw new NullPointerException();
      } else {
         Executor helperExecutor = (Executor)providers.executorProvider.get();
         if (helperExecutor == null) {
            throw new NullPointerException();
         } else {
            DurationFormatter formatter = (DurationFormatter)providers.formatterProvider.get();
            if (formatter == null) {
               throw new NullPointerException();
            } else {
               EventTracker tracker = (EventTracker)providers.trackerProvider.get();
               if (tracker == null) {
                  throw new NullPointerException();
               } else {
                  this.iterationHelper = new IterationHelper(context, helperExecutor, formatter, tracker);
                  // This executor is separate from the helper's: the chain's steps run on the
                  // helper executor, while the callbacks run on this one.
                  this.executor = executor;
               }
            }
         }
      }
   }

   /**
    * Logs at info level with a fixed message and source location, attaching the throwable as the
    * cause.
    */
   static void logIterationError(Throwable e) {
      LogUtil.logWithCause(logger.atInfo(), "getAndUpdate failed unexpectedly.",
            "com/google/android/apps/youtube/music/command/IterateCommandsCommandResolver", "resolve", 'F',
            "IterateCommandsCommandResolver.java", e);
   }

   @Override
   public final boolean isAsync() {
      // Returning true marks this handler as asynchronous, so the work continues after resolve
      // returns.
      return true;
   }

   @Override
   public final void resolve(CommandContext commandContext) {
      ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(IterateCommandsCommand.extension);
      commandContext.verifyExtension(descriptor);
      // Fails through Checks when the extension is missing, before the value is read.
      Checks.check(commandContext.extensions.has(descriptor.number));
      descriptor = ExtensionRegistry.checkIsLite(IterateCommandsCommand.extension);
      commandContext.verifyExtension(descriptor);
      Object value = commandContext.extensions.get(descriptor.number);
      IterateCommandsCommand command = (IterateCommandsCommand)(value == null ? descriptor.defaultInstance : descriptor.fromValue(value));
      List commands = command.commands;
      if (!commands.isEmpty()) {
         String iterationId = command.iterationId;
         CommandEndpoint endpoint = command.endpoint;
         CommandEndpoint commandEndpoint = endpoint == null ? CommandEndpoint.DEFAULT_INSTANCE : endpoint;
         IterationHelper helper = this.iterationHelper;
         int size = commands.size();
         // The chain starts from the formatted tracker snapshot. IterationTask receives the
         // helper, the iteration id, the endpoint (the default instance when null) and the command
         // count.
         ListenableChain chain = ListenableChain.of(helper.formatter.format(helper.tracker.getSnapshot()));
         IterationTask task = new IterationTask(helper, iterationId, commandEndpoint, size);
         Executor helperExecutor = helper.executor;
         // catching is attached after transform, so a Throwable from the task step reaches
         // IterationErrorHandler before the callbacks see the result; the failure callback also
         // receives the full command list.
         AsyncUtil.addCallback(chain.transform(task, helperExecutor).catching(Throwable.class, new IterationErrorHandler(), helperExecutor), this.executor, new IterationSuccessCallback(), new IterationFailureCallback(this, commands));
      } else {
         ((LogEntry)((LogEntry)logger.atInfo()).withSource("com/google/android/apps/youtube/music/command/IterateCommandsCommandResolver", "resolve", 58, "IterateCommandsCommandResolver.java")).log("No commands to iterate.");
      }

   }

   @Override
   public final void resolve(CommandContext commandContext, Map hashMap) {
      // The map is not used; CommandDelegate receives this handler and the context.
      CommandDelegate.resolve(this, commandContext);
   }
}

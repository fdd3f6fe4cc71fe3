/*
 * Handles an error for ExecuteEntityCommandResolver by logging the throwable at severe level,
 * reporting it under the music category, and showing the navigation_unavailable message through
 * the resolver's error presenter.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

public final class ExecuteEntityErrorHandler implements ErrorCallback {
   public final ExecuteEntityCommandResolver resolver;

   public ExecuteEntityErrorHandler(ExecuteEntityCommandResolver resolver) {
      this.resolver = resolver;
   }

   @Override
   public final void accept(Object error) {
      Throwable throwable = (Throwable)error;
      String message;
      // A throwable without a message gets a fixed fallback text, so the log and the report both
      // carry a message.
      if (throwable.getMessage() == null) {
         message = "ExecuteEntityCommand error";
      } else {
         message = throwable.getMessage();
      }

      ExecuteEntityCommandResolver resolver = this.resolver;
      ((LogEntry)((LogEntry)((LogEntry)ExecuteEntityCommandResolver.logger.atSevere()).withCause(throwable)).withSource("com/google/android/apps/youtube/music/command/ExecuteEntityCommandResolver", "resolve", 81, "ExecuteEntityCommandResolver.java")).log("%s", (Object)message);
      ErrorReporter.report(ReportSeverity.ERROR, ReportCategory.music, message, throwable);
      Context context = resolver.context;
      ErrorPresenter errorPresenter = resolver.errorPresenter;
      ErrorState state = errorPresenter.createState();
      // The user sees the same fixed text whatever the throwable's message is.
      CharSequence text = context.getText(R.string.navigation_unavailable);
      ((ErrorMessage)state).setText(text);
      errorPresenter.show(state.build());
   }
}

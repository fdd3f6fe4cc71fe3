/*
 * Listens on a dialog button and sends the flag for the command context that was captured when the
 * confirmation was built.
 */
package unnamed;

import android.content.DialogInterface;

/** The report button of the confirmation: sends the report. */
final class ReportClickListener implements DialogInterface.OnClickListener {
    private final FlagCommandResolver resolver;
    private final CommandContext commandContext;

    ReportClickListener(FlagCommandResolver resolver, CommandContext commandContext) {
        this.resolver = resolver;
        this.commandContext = commandContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any click routed here sends the report.
        resolver.sendFlag(commandContext);
    }
}

/*
 * Shows the server's survey as a dialog listing its choices, with a cancel button. Picking a
 * choice sends the survey id and that choice's text through the transport; success shows a short
 * thank-you toast, and an error goes to the error text provider.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

/** Shows the server's survey: its question with a choice each; the choice taken goes to the server. */
public final class SurveyService {
    private final Context context;
    private final CommentsTransport transport;
    private final ErrorTextProvider errors;

    public SurveyService(Context context, CommentsTransport transport, ErrorTextProvider errors) {
        this.context = context;
        this.transport = transport;
        this.errors = errors;
    }

    public void show(SurveyResponse survey) {
        // A response with no id means there is no survey to ask, so nothing is shown.
        if (survey.surveyId == null) return;
        CharSequence[] options = survey.options.toArray(new CharSequence[0]);
        // The dialog's rows follow the order of options, so the tapped index picks that choice's
        // text for the answer.
        new AlertDialog.Builder(context).setTitle(SpannedTextUtil.toCharSequence(survey.question))
                .setItems(options, (dialog, which) -> transport.send(new SurveyAnswer(survey.surveyId, survey.options.get(which)), new ResponseCallback() {
                    @Override
                    public void onResponse(Object response) {
                        Toast.makeText(context, R.string.survey_thanks, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(RequestException error) {
                        errors.showError(error);
                    }

                    @Override
                    public void onFinished() {
                    }
                }))
                .setNegativeButton(R.string.cancel, null).show();
    }
}

/*
 * Builds a dialog where the reader reports a problem on a page, entering a question number, a
 * message and, for mathematics subjects only, an exercise. The page, chapter and subject values
 * come from the constructor or, after re-creation, from the saved state. They go into the text of
 * an email, which is handed to a chooser of email apps. The email is sent only if at least one
 * input is long enough; otherwise every input gets an error message.
 */
package app.pdf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import app.compat.Activities;
import app.dialog.CompatAlertDialog;
import app.dialog.CompatDialogFragment;
import app.fragment.HostActivity;

import com.lorvavik.class10ncertsolutions.R;
import com.google.android.material.textfield.TextInputLayout;

public class ReportDialogFragment extends CompatDialogFragment {
    /**
     * subjectName and chapter appear in the email body, while subjectKey only decides whether the
     * exercise input is shown.
     */
    public String subjectName,chapter,subjectKey;
    public int pageNo;
    /**
     * Assigned in onCreateDialog and read by the click listener only when a button is pressed.
     */
    public EditText questionNo, messageBody, exercise;

    public ReportDialogFragment(int currentPage,String pdfName,String subjectKey,String subjectName) {
        this.pageNo = currentPage;
        this.chapter = pdfName;
        this.subjectKey=subjectKey;
        this.subjectName = subjectName;

    }

    /** Used by the framework when it re-creates the dialog; the values come back from the saved state. */
    public ReportDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match onSaveInstanceState; without this, the no-argument constructor
        // leaves the strings null and onCreateDialog fails on subjectKey.
        if (savedInstanceState != null) {
            pageNo = savedInstanceState.getInt("pageNo");
            chapter = savedInstanceState.getString("chapter");
            subjectKey = savedInstanceState.getString("subjectKey");
            subjectName = savedInstanceState.getString("subjectName");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pageNo", pageNo);
        outState.putString("chapter", chapter);
        outState.putString("subjectKey", subjectKey);
        outState.putString("subjectName", subjectName);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final CompatAlertDialog.Builder builder = new CompatAlertDialog.Builder(requireActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialogue_report, null);
        final TextInputLayout inputLayoutQuesNo = view.findViewById(R.id.question_no_wrapper);
        final TextInputLayout inputLayoutMessage = view.findViewById(R.id.message_wrapper);
        inputLayoutQuesNo.setHint("Question No");
        inputLayoutMessage.setHint("Message");
        AlertController.AlertParams params = builder.params;
        params.s = view;
        params.r = 0;
        params.t = false;
        params.j = "Cancel";
        params.k = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        };
        params.h = "Send";
        // This listener reads the input fields at click time, after onCreateDialog has assigned
        // them further down.
        params.i = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String question_no = questionNo.getText().toString();
                String message = messageBody.getText().toString();
                String exerciseNo = exercise.getText().toString();

                // Any one input is enough: question "12" (2 chars) passes even with an empty
                // message, while "7", "wrong" (5 chars) and an empty exercise all fail.
                if (question_no.length() > 1 || message.length() > 5 || exerciseNo.length() > 1) {
                    String to = "feedback@mail.example";
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle
                    // email.
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "\nSubject: " + subjectName + "\nChapter: " + chapter + "\nPage No: " + pageNo +
                            "\n Question No: " + question_no + "\nExercise: " + exerciseNo + "\n Message: " + message);
                    Intent chooser = Intent.createChooser(emailIntent, "Choose an Email client :");
                    if (host == null) {
                        // Thrown when the fragment has no host at click time, since there is then
                        // no activity to start the chooser from.
                        throw new IllegalStateException("Fragment " + ReportDialogFragment.this + " not attached to Activity");
                    }
                    // start the chooser through the hosting activity, flagged as started from a fragment
                    HostActivity hostActivity = ((HostActivity.HostCallbacks) host).activity;
                    // The flag is reset in finally, so it is cleared even if starting the chooser
                    // throws.
                    hostActivity.startedActivityFromFragment = true;
                    try {
                        Activities.startForResult(hostActivity, chooser, -1, null);
                    } finally {
                        hostActivity.startedActivityFromFragment = false;
                    }

                } else {
                    // All three errors are set together, whichever input was too short.
                    questionNo.setError("You must Enter a valid Question No");
                    messageBody.setError("Message Body cannot be Empty");
                    exercise.setError("You must Enter a valid Exercise");
                    Log.d("pdfName", chapter);

                }

            }
        };
        questionNo = view.findViewById(R.id.question_no);
        messageBody = view.findViewById(R.id.message);
        exercise = view.findViewById(R.id.exercise);
      // Needs a non-null subjectKey. Any key not starting with "mathematics" hides the exercise
      // input, which then stays empty and can never pass its length check.
      if (!subjectKey.startsWith("mathematics")){
            exercise.setVisibility(View.GONE);

        }
        return builder.create();
    }

}

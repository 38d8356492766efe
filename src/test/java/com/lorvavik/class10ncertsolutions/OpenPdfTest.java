/*
 * Robolectric tests of the OpenPdf viewer screen, each reaching it through the chapter list the
 * way a user would. open() seeds one chapter, opens ChapterActivity and writes either a two-page
 * PDF made with PDFBox or junk bytes where that chapter's file goes. It then clicks the first list
 * item, builds OpenPdf from the intent that click started, and idles the main looper. The tests
 * check the title and page count, that an unreadable file is removed, and that the fullscreen flag
 * hides the action bar. They also cover the report dialog: required fields, surviving re-creation,
 * the mail intent it sends, and cancelling. report() and send() drive the dialog and idle the
 * looper so its effects have landed before assertions.
 */
package com.lorvavik.class10ncertsolutions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import c.f.c.n.MemoryStore;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenPdfTest {
    /**
     * Reassigned by every open() call, so later assertions on it always concern the file written
     * by the latest call.
     */
    File pdf;

    /** Opens the viewer from the first chapter of the subject, already downloaded. */
    OpenPdf open(int subject, String catName, boolean readable) throws Exception {
        // One chapter only, so the list has a single item and the click at index 0 below always
        // picks Light.
        MemoryStore.put("ncert/solutions/" + catName, List.of(Map.of("name", "Light", "link", "http://127.0.0.1/l.pdf", "order", 1)));
        ChapterActivity chapters = ChapterTest.opening(subject).get();
        // Category plus chapter name in the activity's files directory, e.g. science and Light
        // give scienceLight.pdf; the tests pass only if the chapter screen sends the viewer to
        // this same file.
        pdf = new File(chapters.getFilesDir(), catName + "Light.pdf");
        if (readable) {
            // Two blank pages, which is where the expected page count of 2 comes from.
            try (PDDocument document = new PDDocument()) {
                document.addPage(new PDPage());
                document.addPage(new PDPage());
                document.save(pdf);
            }
        } else {
            // Bytes PDFBox can't parse, so loading fails and the viewer takes its error path
            // instead of the load path.
            Files.write(pdf.toPath(), "not a pdf".getBytes());
        }
        ((ViewGroup) chapters.findViewById(R.id.fb_recycle)).getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it; building OpenPdf from
        // that same intent carries over whatever extras the chapter screen put in it.
        Intent intent = shadowOf(chapters).getNextStartedActivity();
        OpenPdf viewer = Robolectric.buildActivity(OpenPdf.class, intent).setup().get();
        // Runs main-thread work posted during setup, such as load callbacks, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    @Test
    public void aDownloadedChapterOpensAndAnUnreadableOneIsDeleted() throws Exception {
        OpenPdf viewer = open(1, "science", true);
        assertEquals("Light", viewer.getActionBar().getTitle());
        assertEquals(2, viewer.pdfView.pageCount);
        // The page count must also reach the log under OpenPdf.TAG, not just the view.
        assertTrue(ShadowLog.getLogsForTag(OpenPdf.TAG).stream().anyMatch(log -> log.msg.contains("totalPages 2")));
        assertTrue(pdf.exists());

        // Same category and chapter, so this overwrites the same path with junk; the failed load
        // must leave no file behind.
        open(1, "science", false);
        assertFalse(pdf.exists());
    }

    @Test
    public void theFullscreenFlagHidesTheActionBar() throws Exception {
        OpenPdf viewer = open(1, "science", true);
        // Dispatches straight to the decor view's system UI listeners; passing 0 afterwards must
        // bring the bar back.
        viewer.getWindow().getDecorView().dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertFalse(viewer.getActionBar().isShowing());
        viewer.getWindow().getDecorView().dispatchSystemUiVisibilityChanged(0);
        assertTrue(viewer.getActionBar().isShowing());
    }

    /**
     * Selecting the menu item isn't enough on its own: pending fragment transactions and looper
     * tasks must run before the dialog is showing and can be fetched as the latest one.
     */
    AlertDialog report(OpenPdf viewer) {
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_report));
        viewer.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void send(AlertDialog dialog) {
        // Idling afterwards lets the validation errors or the started chooser settle before the
        // caller checks them.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aReportIsMailedOnlyWithEnoughDetail() throws Exception {
        OpenPdf viewer = open(0, "mathematics", true);
        AlertDialog dialog = report(viewer);
        EditText question = dialog.findViewById(R.id.question_no);
        assertEquals("Question No", question.getHint().toString());
        // Subject 0 (mathematics) shows the exercise field; subject 1 (science) hides it, as
        // checked at the end.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.exercise).getVisibility());
        // Both fields are empty here, so sending must mark each with an error and start no
        // activity.
        send(dialog);
        assertNotNull(question.getError());
        assertNotNull(((EditText) dialog.findViewById(R.id.exercise)).getError());
        assertNull(shadowOf(viewer).getNextStartedActivity());

        // The dialog comes back with its chapter and page when the screen is re-created.
        report(viewer);
        // recreate() replaces the activity, so the old viewer and dialog references go stale; the
        // shown dialog is fetched again and its owner is the new viewer.
        viewer.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        viewer = (OpenPdf) dialog.getOwnerActivity();
        ((EditText) dialog.findViewById(R.id.question_no)).setText("12");
        send(dialog);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // The started intent is a chooser; the mail intent itself is wrapped inside it under
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The body must hold the chapter, page and question lines in exactly this order and
        // spacing, including the space before Question.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Chapter: Light\nPage No: 1\n Question No: 12"));
        assertFalse(viewer.startedActivityFromFragment);

        viewer = open(1, "science", true);
        dialog = report(viewer);
        assertEquals(View.GONE, dialog.findViewById(R.id.exercise).getVisibility());
        // Cancelling must close the dialog without sending anything.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}

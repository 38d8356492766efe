package com.lorvavik.class10ncertsolutions;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.pdf.AppUtils;
import c.f.c.n.MemoryStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {
    ActivityController<ChapterActivity> controller;

    /** Taps the subject on the home screen and opens the chapter screen it starts. */
    static ActivityController<ChapterActivity> opening(int subject) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup grid = home.findViewById(R.id.recyclerView);
        grid.getChildAt(subject).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<ChapterActivity> controller = Robolectric.buildActivity(ChapterActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    ChapterActivity open(int subject) {
        controller = opening(subject);
        return controller.get();
    }

    static void send(ChapterActivity activity, int progress) {
        b.q.a.a_2.a(activity).c(new Intent("DownloadProgress").putExtra("progress", progress));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String row(ChapterActivity activity, int position) {
        ViewGroup rows = activity.findViewById(R.id.fb_recycle);
        return ((TextView) rows.getChildAt(position).findViewById(R.id.chapter_name)).getText().toString();
    }

    @Test
    public void showsTheSubjectsChaptersInOrder() {
        MemoryStore.put("ncert/solutions/science", List.of(
                Map.of("name", "Light", "link", "http://127.0.0.1/light.pdf", "order", 2),
                Map.of("name", "Chemical Reactions", "link", "http://127.0.0.1/chem.pdf", "order", 1)));
        ChapterActivity activity = open(1);
        assertEquals("Chapters", activity.getActionBar().getTitle());
        assertEquals("Chemical Reactions", row(activity, 0));
        assertEquals("Light", row(activity, 1));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void noChaptersOrAFailedQueryShowTheError() {
        MemoryStore.put("ncert/solutions/civics", List.of());
        ChapterActivity activity = open(4);
        assertEquals(View.VISIBLE, activity.errorText.getVisibility());

        MemoryStore.fail("ncert/solutions/history", new IllegalStateException("PERMISSION_DENIED"));
        activity = open(6);
        assertEquals(View.VISIBLE, activity.errorText.getVisibility());
    }

    @Test
    public void progressShowsOnTheDownloadingRowAndCompletionFreesTheNextDownload() {
        MemoryStore.put("ncert/solutions/economics", List.of(
                Map.of("name", "Money", "link", "http://127.0.0.1/money.pdf", "order", 1),
                Map.of("name", "Sectors", "link", "http://127.0.0.1/sectors.pdf", "order", 2)));
        ChapterActivity activity = open(7);
        AppUtils.putString("dnid", "economicsMoney", activity);
        send(activity, 40);
        ViewGroup rows = activity.findViewById(R.id.fb_recycle);
        ProgressBar downloading = rows.getChildAt(0).findViewById(R.id.chapter_progress);
        assertEquals(View.VISIBLE, downloading.getVisibility());
        assertEquals(40, downloading.getProgress());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.chapter_progress).getVisibility());

        send(activity, 100);
        assertEquals("", AppUtils.getString("dnid", activity));
        assertEquals(-1, activity.downloadProgress);
    }

    @Test
    public void backLeavesAndClosingReleasesDownloadsAndListeners() {
        MemoryStore.put("ncert/solutions/geography", List.of(Map.of("name", "Resources", "link", "http://127.0.0.1/r.pdf", "order", 1)));
        ChapterActivity activity = open(5);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        AppUtils.putString("dnid", "geographyResources", activity);
        controller.destroy();
        assertEquals("", AppUtils.getString("dnid", activity));
        assertEquals(0, activity.adapter.getItemCount());
        AppUtils.putString("dnid", "geographyResources", activity);
        send(activity, 50);
        assertEquals(-1, activity.downloadProgress);

        // Opened without a subject: no list, yet the screen starts and closes.
        Robolectric.buildActivity(ChapterActivity.class).setup().destroy();
    }
}

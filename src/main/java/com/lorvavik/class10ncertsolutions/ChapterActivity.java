/*
 * Shows the chapters found under the path given in the "catName" extra, through a ChapAdapter fed
 * by a query on the "ncert"/"solutions" document, and passes download-progress broadcasts on to
 * that adapter. The constructor obtains the shared Firestore instance; onCreate builds the query,
 * attaches the adapter to the RecyclerView, starts it listening and registers downloadReceiver;
 * onDestroy undoes both registrations. Setup and teardown steps sit in try blocks that only print
 * exceptions, and adapter is null-checked where it is used because its setup may not have
 * completed.
 */
package com.lorvavik.class10ncertsolutions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.j;

import app.pdf.AppUtils;
import app.pdf.ErrorDisplay;
import app.pdf.PdfOpenListener;
import c.d.a.b.d_2;
import c.f.a.b.d.o.m;
import c.f.c.c_2;
import c.f.c.n.d0.n;
import c.f.c.n.e_2;
import c.f.c.n.q;
import c.f.c.n.t;

import com.lorvavik.class10ncertsolutions.adapter.ChapAdapter;
import com.lorvavik.class10ncertsolutions.models.ChapterModel;

import java.util.Objects;

public class ChapterActivity extends j implements ErrorDisplay, PdfOpenListener {

    public b.q.a.a_2 localBroadcastManager;
    public c.f.c.n.j firestore;

    public ChapAdapter adapter;
    public String chapterPath;
    public ProgressBar progressBar;
    public TextView errorText;

    public int downloadProgress = -1;

    public ChapterActivity() {
        // Look up the default Firestore instance of the default app.
        c_2 app = c_2.b();
        m.L(app, "Provided FirebaseApp must not be null.");
        app.a();
        c.f.c.n.m component = app.d.a(c.f.c.n.m.class);
        m.L(component, "Firestore component is not present.");
        c.f.c.n.j instance;
        // Lookup and creation happen under the component's lock, so concurrent callers share one
        // instance stored under "(default)" instead of each building their own.
        synchronized (component) {
            instance = component.a.get("(default)");
            if (instance == null) {
                instance = c.f.c.n.j.b(component.c_4, component.b, component.d, "(default)", component, component.e);
                component.a.put("(default)", instance);
            }
        }
        firestore = instance;
    }

    @Override
    public void onBackPressed() {
        f.b();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);

        // Without extras chapterPath stays null; if the query setup then throws, the exception is
        // caught below and adapter stays null.
        if (getIntent().getExtras() != null)
            chapterPath = getIntent().getExtras().getString("catName");

        Toolbar toolbar = findViewById(R.id.toolbar);
        v(toolbar);
        Objects.requireNonNull(s()).r("Chapters");

        progressBar = findViewById(R.id.progressbar);
        errorText = findViewById(R.id.error_text);

        try {
            e_2 document = firestore.a("ncert").b("solutions");
            m.L(chapterPath, "Provided collection path must not be null.");
            t query = new c.f.c.n.b_2((n) document.a.b.f(n.y(chapterPath)), document.b).a("order");

            q metadataChanges = q.EXCLUDE;
            c.d.a.b.b_2 parser = new c.d.a.b.b_2<>(ChapterModel.class);
            c.d.a.b.c_2 snapshots = new c.d.a.b.c_2<>(query, metadataChanges, parser);
            d_2<ChapterModel> options = new d_2<>(snapshots, null, null);

            // The activity itself fills several parameters; it implements both ErrorDisplay and
            // PdfOpenListener.
            adapter = new ChapAdapter(options, this, chapterPath, this, this);

            RecyclerView rv = findViewById(R.id.fb_recycle);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rv.setAdapter(adapter);

            // startListening is balanced by stopListening in onDestroy.
            if (adapter != null)
                adapter.startListening();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            localBroadcastManager = b.q.a.a_2.a(this);
            // Unregistered in onDestroy; if obtaining the manager fails, the field stays null and
            // the unregister call there throws into its own catch.
            localBroadcastManager.b(downloadReceiver, new IntentFilter("DownloadProgress"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds every row each time the activity becomes visible again.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each cleanup step has its own try, so one failure does not skip the steps after it.
        try {
            MyApp.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            localBroadcastManager.d(downloadReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null)
            adapter.stopListening();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home button takes the same path as the system back key.
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPdfOpened() {
        Log.d("ChapterActivity", "onPdfOpened: " + chapterPath);
    }

    /**
     * errorText is assigned in onCreate, so this must not be called before onCreate has run.
     */
    public void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            try {
                if (Objects.equals(intent.getAction(), "DownloadProgress")) {
                    // A missing extra reads as 0.
                    int progress = intent.getIntExtra("progress", 0);

                    // Refreshes only when the value changed, or when the last value was 100 so a
                    // repeated 100 is still handled; with a non-blank "dnid" and an adapter, 30
                    // refreshes, a second 30 is skipped, 60 refreshes, and 100 refreshes and
                    // blanks "dnid".
                    if (downloadProgress == 100 || downloadProgress != progress) {
                        // Stored before the adapter check, so the value is tracked even when no
                        // adapter exists.
                        downloadProgress = progress;
                        if (adapter != null) {
                            if (downloadProgress == 100)
                                AppUtils.putString("dnid", "", getApplicationContext());
                            adapter.progress = progress;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // A blank "dnid" resets downloadProgress to -1, so the next broadcast is
                    // compared against -1 and a repeated value still refreshes the rows.
                    if (AppUtils.getString("dnid", getApplicationContext()).trim().length() == 0)
                        downloadProgress = -1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}

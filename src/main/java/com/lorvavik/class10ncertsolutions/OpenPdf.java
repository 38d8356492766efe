package com.lorvavik.class10ncertsolutions;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import b.b.k.j;

import app.pdf.FileDeleteErrorListener;
import app.pdf.PdfErrorLogger;
import app.pdf.PdfLoadLogger;
import app.pdf.PdfNoOpListener;
import app.pdf.PdfReference;
import app.pdf.PdfUiVisibilityListener;
import app.pdf.ReportDialogFragment;
import app.viewer.PDFView;

import java.io.File;
import java.util.Objects;

/**
 * Shows a downloaded chapter's PDF; its menu reports a mistake in it.
 */
public class OpenPdf extends j {

    public static final String TAG = "OpenPdf";

    public PDFView pdfView;
    public String title;
    public String subjectKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_pdf);

        title = getIntent().getStringExtra("pTitle");
        subjectKey = getIntent().getStringExtra("current_page");
        File file = new File(getFilesDir(), getIntent().getStringExtra("pdf_name") + ".pdf");

        Toolbar toolbar = findViewById(R.id.toolbar);
        v(toolbar);
        Objects.requireNonNull(s()).r(title);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new PdfUiVisibilityListener(this));

        pdfView = findViewById(R.id.pdfView);
        pdfView.onLoad = new PdfLoadLogger(this);
        pdfView.onError = new FileDeleteErrorListener(this, file);
        pdfView.onPageError = new PdfErrorLogger(this);
        pdfView.callback = new PdfNoOpListener(this);
        pdfView.listener = new PdfReference(this);
        pdfView.load(file);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.open_pdf, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_report) {
            new ReportDialogFragment(pdfView.currentPage + 1, title, subjectKey, subjectKey)
                    .show(getFragmentManager(), "report");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Handles a tap on a chapter row. When the local file exists, it opens OpenPdf with the chapter
 * title, the file name under the adapter's category prefix and that prefix as the current page,
 * then tells the adapter's open listener. Otherwise it asks the app instance to download the
 * chapter's link. All state comes from the adapter and from values fixed at construction.
 */
package app.chapters;

import android.content.Intent;
import android.view.View;

import com.lorvavik.class10ncertsolutions.MyApp;
import com.lorvavik.class10ncertsolutions.OpenPdf;
import com.lorvavik.class10ncertsolutions.adapter.ChapAdapter;
import com.lorvavik.class10ncertsolutions.models.ChapterModel;

import java.io.File;

public class ChapterClickListener implements View.OnClickListener {

    public final File file;
    public final ChapterModel model;
    public final String pdfName;
    public final String suffix;
    public final ChapAdapter adapter;

    public ChapterClickListener(ChapAdapter adapter, File file, ChapterModel model, String pdfName, String suffix) {
        this.adapter = adapter;
        this.file = file;
        this.model = model;
        this.pdfName = pdfName;
        this.suffix = suffix;
    }

    @Override
    public void onClick(View v) {
        // Existence is checked on every click, so a file removed after construction sends the next
        // click to the download branch.
        if (file.exists()) {
            Intent intent = new Intent(adapter.context, OpenPdf.class);
            intent.putExtra("pTitle", model.getName());
            // Plain concatenation with no separator: catName "science" and pdfName "ch1.pdf" give
            // "sciencech1.pdf".
            intent.putExtra("pdf_name", adapter.catName + pdfName);
            intent.putExtra("current_page", adapter.catName);
            adapter.context.startActivity(intent);
            adapter.openListener.onPdfOpened();
        } else {
            // Download errors are printed and not rethrown, so the click ends without an
            // exception.
            try {
                MyApp.getInstance().startDownload(adapter.context, model.getLink(), adapter.catName + model.getName() + suffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

// Stand-in for the PDF viewer (a renderer): it opens the file with Apache PDFBox to learn its
// page count, tells the load or error listener, keeps the current page and draws no pages.
package app.viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.viewer.listener.ErrorListener;
import app.viewer.listener.LoadCompleteListener;
import app.viewer.listener.ViewCallback;
import app.viewer.listener.ViewListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    public LoadCompleteListener onLoad;
    public ErrorListener onError;
    /** Told when a page can't be drawn; this stand-in draws none. */
    public ErrorListener onPageError;
    public ViewCallback callback;
    public ViewListener listener;
    public int pageCount;
    public int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(File file) {
        try (PDDocument document = Loader.loadPDF(file)) {
            pageCount = document.getNumberOfPages();
        } catch (IOException e) {
            onError.onError(e);
            return;
        }
        currentPage = 0;
        onLoad.loadComplete(pageCount);
    }
}

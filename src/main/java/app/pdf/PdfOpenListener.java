package app.pdf;

/**
 * Told when a chapter's PDF is opened in the viewer.
 */
public interface PdfOpenListener {
    void onPdfOpened();
}

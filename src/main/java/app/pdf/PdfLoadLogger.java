/*
 * Writes the loaded document's page count to the debug log under OpenPdf's tag, for example
 * "loadComplete: totalPages 12".
 */
package app.pdf;

import android.util.Log;

import app.viewer.listener.LoadCompleteListener;

import com.lorvavik.class10ncertsolutions.OpenPdf;

public class PdfLoadLogger implements LoadCompleteListener {
    public PdfLoadLogger(OpenPdf openPdf) {

    }

    @Override
    public void loadComplete(int nbPages) {
        Log.d(OpenPdf.TAG, "loadComplete: totalPages " + nbPages);
    }
}

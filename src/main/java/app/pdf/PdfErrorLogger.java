/*
 * Logs a fixed " onError" debug line under OpenPdf's tag; the Throwable's details are not written.
 */
package app.pdf;

import android.util.Log;

import app.viewer.listener.ErrorListener;

import com.lorvavik.class10ncertsolutions.OpenPdf;

public class PdfErrorLogger implements ErrorListener {
    public PdfErrorLogger(OpenPdf pdf) {

    }

    @Override
    public void onError(Throwable t) {
        Log.d(OpenPdf.TAG, " onError");
    }
}

/*
 * Implements ViewListener and only keeps the OpenPdf it was built with.
 */
package app.pdf;

import app.viewer.listener.ViewListener;

import com.lorvavik.class10ncertsolutions.OpenPdf;

public class PdfReference implements ViewListener {
    public final OpenPdf pdf;

    public PdfReference(OpenPdf pdf) {
        this.pdf = pdf;
    }
}

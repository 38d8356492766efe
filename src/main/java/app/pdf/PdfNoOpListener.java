/*
 * Implements ViewCallback without adding any fields or methods.
 */
package app.pdf;

import app.viewer.listener.ViewCallback;

import com.lorvavik.class10ncertsolutions.OpenPdf;

public class PdfNoOpListener implements ViewCallback {
    public PdfNoOpListener(OpenPdf pdf) {

    }
}

/*
 * Keeps the OpenPdf action bar in step with full-screen mode: it is shown while the full-screen
 * flag is clear and hidden while that flag is set.
 */
package app.pdf;

import android.view.View;

import com.lorvavik.class10ncertsolutions.OpenPdf;

import java.util.Objects;

public class PdfUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final OpenPdf pdf;

    public PdfUiVisibilityListener(OpenPdf pdf) {
        this.pdf = pdf;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {

        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // requireNonNull throws NullPointerException if the activity has no support action
            // bar.
            Objects.requireNonNull(pdf.getSupportActionBar()).show();
        } else {
            Objects.requireNonNull(pdf.getSupportActionBar()).hide();
        }
    }

}

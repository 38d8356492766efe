/*
 * On a load error, logs the exception and removes the file if it is present, so a later existence
 * check finds nothing on disk.
 */
package app.pdf;

import android.util.Log;

import app.util.Strings;
import app.viewer.listener.ErrorListener;

import com.lorvavik.class10ncertsolutions.OpenPdf;

import java.io.File;

public class FileDeleteErrorListener implements ErrorListener {
    public final File file;

    public FileDeleteErrorListener(OpenPdf openPdf, File file) {
        this.file = file;
    }

    @Override
    public void onError(Throwable exception) {
        // The message is "file" directly followed by exception.toString(), with no separator.
        Log.e("file", Strings.newBuilder("file").append(exception.toString()).toString());
        try {
            if (file.exists())
                file.delete();
        } catch (Exception ee) {
            // Exceptions from the existence check or the delete are printed and swallowed.
            ee.printStackTrace();
        }
    }
}

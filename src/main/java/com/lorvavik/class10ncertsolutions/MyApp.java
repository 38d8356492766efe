/*
 * Holds a static reference to the application and starts PDF downloads into the app's files
 * folder, refusing a new one while the 'dnid' preference names a running download. startDownload
 * checks the network, an existing file and 'dnid', then configures the downloader, resets the
 * stored progress, hands a 'DownloadProgress' intent with progress 0 to b.q.a.a_2, and submits a
 * request whose id comes from an MD5 hex of its url, folder and file name. Progress callbacks
 * store byte counts and send percentages the same way; cancelAllDownloads, also reached through
 * release, cancels every queued request and clears 'dnid'.
 */
package com.lorvavik.class10ncertsolutions;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import app.pdf.AppUtils;
import c.c.i;
import c.c.n.b_2;
import c.c.o.a_2;
import c.c.o.d_2;
import c.c.o.e_2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.Future;

public class MyApp extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the application is created.
     */
    public static MyApp mInstance;

    public static synchronized MyApp getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public void startDownload(Context context, String url, final String
            pdfName) {

        if (!AppUtils.isNetworkAvailable(context)) {
            Toast toast = Toast.makeText(context, "Internet not available",
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // Holds the message for the final toast; it is empty only when a new download starts, and
        // then no toast is shown.
        final String result;
        // For pdfName "ch1" this is <filesDir>/ch1.pdf, the same folder and file name given to the
        // request below, so an existing file ends the call with "Already downloaded".
        String downloadPdfPath = context.getFilesDir().getPath() + File.separator + pdfName
                + ".pdf";
        File pdfFile = new File(downloadPdfPath);
        if (pdfFile.exists()) {
            result = "Already downloaded";
        } else {
            String runningId = AppUtils.getString("dnid",
                    getApplicationContext());
            // A non-blank 'dnid' marks a download as running, and whether it matches pdfName
            // decides which busy message appears; because of trim(), a value of only spaces counts
            // as idle.
            if (runningId.trim().length() > 0) {
                if (AppUtils.getString("dnid",
                        getApplicationContext()).equals(pdfName)) {
                    result = "Pdf is being downloading...";
                } else {
                    result = "Another pdf is being downloading...";
                }
            } else {
                result = "";
                // Configure the downloader
                c.c.m.a_2 dbHelper = new c.c.m.a_2();
                // These values are written onto the static c.c.n.a_2.f, so they apply to every
                // later user of that object, not only this request.
                c.c.n.a_2 config = c.c.n.a_2.f;
                config.a = 20_000;
                config.b = 20_000;
                config.c = "PRDownloader";
                config.d = dbHelper;
                config.e = new c.c.k.c_2();
                b_2.a();

                // 'dnid' is written before submission, so a second tap during the download reaches
                // a busy branch; 'cbyte' and 'tbyte' stay empty until the first progress callback.
                AppUtils.putString("dnid", pdfName, getApplicationContext());
                AppUtils.putString("cbyte", "", getApplicationContext());
                AppUtils.putString("tbyte", "", getApplicationContext());
                Intent start = new Intent("DownloadProgress");
                start.putExtra("progress", 0);
                b.q.a.a_2.a(getApplicationContext()).c(start);

                String dirPath = context.getFilesDir().getPath();
                String fileName = pdfName + ".pdf";
                e_2 requestBuilder = new e_2(url, dirPath, fileName);
                a_2 downloadRequest = new a_2(requestBuilder);
                downloadRequest.l = new c.c.e_2() {
                    @Override
                    public void a(long currentBytes, long totalBytes) {
                        AppUtils.putString("cbyte", String.valueOf(currentBytes), getApplicationContext());
                        AppUtils.putString("tbyte", String.valueOf(totalBytes), getApplicationContext());
                        Intent progress = new Intent("DownloadProgress");
                        // Progress is a whole percent: 512000 of 2048000 bytes gives 51200000 /
                        // 2048000 = 25; multiplying as long keeps the product from overflowing
                        // before the cast.
                        progress.putExtra("progress", (int) (currentBytes * 100 / totalBytes));
                        b.q.a.a_2.a(getApplicationContext()).c(progress);
                    }
                };
                downloadRequest.m = new c.c.c_2() {};

                // Download id: hash of the MD5 hex of url, folder and file name
                String requestUrl = downloadRequest.b_4;
                String requestDir = downloadRequest.c_4;
                String requestFile = downloadRequest.d;
                String idSource = requestUrl + File.separator + requestDir + File.separator + requestFile;
                byte[] digest;
                try {
                    digest = MessageDigest.getInstance("MD5").digest(idSource.getBytes("UTF-8"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException("NoSuchAlgorithmException", e);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("UnsupportedEncodingException", e);
                }
                // Each byte becomes two lowercase hex digits, with a leading 0 for values under
                // 16; 0x0a gives "0a" and 0xff gives "ff", so 16 digest bytes make 32 characters.
                StringBuilder hex = new StringBuilder(digest.length * 2);
                for (int index = 0; index < digest.length; index++) {
                    int value = digest[index] & 0xff;
                    if (value < 16) {
                        hex.append("0");
                    }
                    hex.append(Integer.toHexString(value));
                }
                // String.hashCode folds the hex to an int, so the same url, folder and name always
                // give the same id, while different inputs can also share one.
                downloadRequest.q = hex.toString().hashCode();

                // Queue the request and submit it for download
                b_2 queue = b_2.a();
                // Stored under its id before submission, so a request with the same id replaces
                // the earlier entry; the Future kept in f is what cancelAllDownloads cancels.
                queue.a.put(downloadRequest.q, downloadRequest);
                downloadRequest.s = i.QUEUED;
                downloadRequest.e = queue.b.incrementAndGet();
                downloadRequest.f = ((c.c.j.b_2) c.c.j.a_2.a().a).a.submit(new c.c.n.c_2(downloadRequest));
            }
        }

        if (result.length()>0){
            Toast downloading =
                    Toast.makeText(context, result, Toast.LENGTH_SHORT);
            downloading.setGravity(Gravity.CENTER, 0, 0);
            downloading.show();
        }

    }

    /**
     * Releases the downloads of the chapter screen that closes.
     */
    public void release() {
        cancelAllDownloads();
    }

    /**
     * Goes over every request in queue.a: marks it CANCELLED, cancels its Future with interruption
     * if one was kept, passes it to d_2 on executor c, schedules cleanup of its temp path on
     * executor b, and removes its entry. Afterwards 'dnid' is cleared, so startDownload accepts a
     * new download, and progress 0 is sent; 'cbyte' and 'tbyte' keep their last values.
     */
    public void cancelAllDownloads() {
        b_2 queue = b_2.a();
        for (Map.Entry<Integer, a_2> entry : queue.a.entrySet()) {
            a_2 request = entry.getValue();
            if (request != null) {
                request.s = i.CANCELLED;
                Future future = request.f;
                if (future != null) {
                    future.cancel(true);
                }
                ((c.c.j.b_2) c.c.j.a_2.a().a).c.execute(new d_2(request));
                // Remove the partial file and its entry in the background
                String tempPath = a.a.a.a.a_2.X(request.c_4, request.d);
                int downloadId = request.q;
                ((c.c.j.b_2) c.c.j.a_2.a().a).b.execute(new c.c.p.a_2(downloadId, tempPath));
                queue.a.remove(Integer.valueOf(request.q));
            }
        }
        AppUtils.putString("dnid","",getApplicationContext());
        Intent cancelled = new Intent("DownloadProgress");
        cancelled.putExtra("progress", 0);
        b.q.a.a_2.a(getApplicationContext()).c(cancelled);

    }
}

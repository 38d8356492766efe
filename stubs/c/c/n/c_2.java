// Stand-in for the downloader library: the download task.
package c.c.n;

import android.util.Log;
import c.c.i;
import java.io.*;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

public class c_2 implements Runnable {
    private final c.c.o.a_2 r;

    public c_2(c.c.o.a_2 request) {
        r = request;
    }

    @Override
    public void run() {
        if (r.s == i.CANCELLED) return;
        r.s = i.RUNNING;
        a_2 cfg = a_2.f;
        Executor main = c.c.j.a_2.a().a.c;
        File temp = new File(a.a.a.a.a_2.X(r.c_4, r.d));
        try {
            HttpURLConnection conn = cfg.e.a(r.b_4, cfg.b, cfg.a, cfg.c);
            cfg.d.a.put(r.q, temp.getPath());
            long total = conn.getContentLengthLong(), cur = 0, last = 0;
            // Writes the temp file from its first byte on every run, with no range request, while
            // the downloader library resumes a paused download from the bytes already in its temp
            // file.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    cur += n;
                    // Cleanup is left to c.c.p.a_2.
                    if (r.s == i.CANCELLED || Thread.currentThread().isInterrupted()) return;
                    long pct = total > 0 ? cur * 100 / total : 0;
                    // 100% is reported only once the file is in place.
                    if (pct != last && pct < 100 && r.l != null) {
                        last = pct;
                        long c = cur;
                        main.execute(() -> r.l.a(c, total));
                    }
                }
            } finally {
                conn.disconnect();
            }
            if (!temp.renameTo(new File(r.c_4, r.d))) throw new IOException("rename failed");
            b_2.a().a.remove(r.q);
            cfg.d.a.remove(r.q);
            r.s = i.COMPLETED;
            long c = cur, t = total > 0 ? total : cur;
            if (r.l != null) main.execute(() -> r.l.a(c, t));
        } catch (IOException e) {
            r.s = i.FAILED;
            temp.delete();
            b_2.a().a.remove(r.q);
            cfg.d.a.remove(r.q);
            Log.e("Downloader", r.b_4, e);
        }
    }
}

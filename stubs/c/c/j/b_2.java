// Stand-in for the downloader library: the executors (downloads, background, main thread).
package c.c.j;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.*;

public class b_2 {
    private static final ThreadFactory DAEMON = r -> { Thread t = new Thread(r); t.setDaemon(true); return t; };
    public final ExecutorService a = Executors.newFixedThreadPool(3, DAEMON);
    public final Executor b = Executors.newSingleThreadExecutor(DAEMON);
    public final Executor c = new Handler(Looper.getMainLooper())::post;
}

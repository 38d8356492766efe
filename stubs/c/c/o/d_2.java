// Stand-in for the downloader library: tells the cancel listener (run on the main thread).
package c.c.o;

public class d_2 implements Runnable {
    private final a_2 r;

    public d_2(a_2 request) {
        r = request;
    }

    @Override
    public void run() {
        if (r.m != null) r.m.a();
    }
}

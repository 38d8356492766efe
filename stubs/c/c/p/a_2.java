// Stand-in for the downloader library: removes a cancelled download's temp file and store entry.
package c.c.p;

public class a_2 implements Runnable {
    private final int id;
    private final String temp;

    public a_2(int id, String tempPath) {
        this.id = id;
        temp = tempPath;
    }

    @Override
    public void run() {
        new java.io.File(temp).delete();
        if (c.c.n.a_2.f.d != null) c.c.n.a_2.f.d.a.remove(id);
    }
}

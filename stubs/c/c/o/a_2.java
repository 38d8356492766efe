// Stand-in for the downloader library: a download request.
package c.c.o;

import java.util.concurrent.Future;

public class a_2 {
    public String b_4, c_4, d; // url, dir, file name
    public int e, q; // sequence, id
    public Future f;
    public c.c.e_2 l;
    public c.c.c_2 m;
    public volatile c.c.i s;

    public a_2(e_2 builder) {
        b_4 = builder.url;
        c_4 = builder.dirPath;
        d = builder.fileName;
    }
}

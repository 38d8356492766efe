// Stand-in for the downloader library: the shared download settings.
package c.c.n;

public class a_2 {
    public static final a_2 f = new a_2();
    public int a, b; // read / connect timeout ms
    public String c; // user agent
    public c.c.m.a_2 d;
    public c.c.k.c_2 e;
}

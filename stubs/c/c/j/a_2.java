// Stand-in for the downloader library: holder of the executors.
package c.c.j;

public class a_2 {
    private static final a_2 INST = new a_2();
    public final b_2 a = new b_2();

    public static synchronized a_2 a() {
        return INST;
    }
}

// Stand-in for the downloader library: the cancel listener.
package c.c;

public interface c_2 {
    default void a() {}
}

// Stand-in for the downloader library: the progress listener.
package c.c;

public interface e_2 {
    default void a(long currentBytes, long totalBytes) {}
}

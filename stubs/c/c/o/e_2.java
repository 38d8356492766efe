// Stand-in for the downloader library: the request builder.
package c.c.o;

public class e_2 {
    public final String url, dirPath, fileName;

    public e_2(String url, String dirPath, String fileName) {
        this.url = url; this.dirPath = dirPath; this.fileName = fileName;
    }
}

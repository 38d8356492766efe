// Stand-in for the downloader library: builds the temp file path of a download.
package a.a.a.a;

import java.io.File;

public class a_2 {
    public static String X(String dir, String file) {
        return dir + File.separator + file + ".temp";
    }
}

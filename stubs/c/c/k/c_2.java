// Stand-in for the downloader library: the HTTP client.
package c.c.k;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class c_2 {
    public HttpURLConnection a(String url, int connectTimeout, int readTimeout, String userAgent) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        conn.setRequestProperty("User-Agent", userAgent);
        conn.connect();
        int code = conn.getResponseCode();
        if (code / 100 != 2) throw new IOException("HTTP " + code);
        return conn;
    }
}

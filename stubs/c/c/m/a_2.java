// Stand-in for the downloader library: the in-memory store of running downloads (id -> temp path).
package c.c.m;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {
    public final Map<Integer, String> a = new ConcurrentHashMap<>();
}

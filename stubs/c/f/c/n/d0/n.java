// Stand-in for the document store: a resource path of '/'-separated segments.
package c.f.c.n.d0;

import java.util.ArrayList;
import java.util.List;

public class n {
    public final List<String> segments = new ArrayList<>();

    public static n y(String path) {
        n p = new n();
        // Empty segments are dropped where the library rejects '//'.
        for (String s : path.split("/")) if (!s.isEmpty()) p.segments.add(s);
        return p;
    }

    public n f(n other) {
        n p = new n();
        p.segments.addAll(segments);
        p.segments.addAll(other.segments);
        return p;
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}

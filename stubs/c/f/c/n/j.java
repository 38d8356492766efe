// Stand-in for the document store: one named instance over the in-memory data.
package c.f.c.n;

import android.content.Context;
import java.util.concurrent.Executor;

public class j {
    public MemoryStore store;
    public Executor executor;

    public static j b(Context context, c.f.c.c_2 app, MemoryStore store, String name, m component, Executor executor) {
        // Context, app, name and component are ignored here.
        j instance = new j();
        instance.store = store;
        instance.executor = executor;
        return instance;
    }

    public b_2 a(String collectionPath) {
        return new b_2(c.f.c.n.d0.n.y(collectionPath), this);
    }
}

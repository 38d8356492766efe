// Stand-in for the document store's component: store instances by name for one app.
package c.f.c.n;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class m {
    public final Map<String, j> a = new HashMap<>();
    public final c.f.c.c_2 b;
    public final Context c_4 = null; // the in-memory store needs no context
    public final MemoryStore d;
    public final Executor e = new Handler(Looper.getMainLooper())::post;

    public m(c.f.c.c_2 app, MemoryStore store) {
        b = app;
        d = store;
    }
}

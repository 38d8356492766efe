// Stand-in for the in-app broadcast manager: delivers intents to receivers registered in this app.
package b.q.a;

import android.content.*;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.Map.Entry;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    private static a_2 inst;
    private Context app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Entry<BroadcastReceiver, IntentFilter>> regs = new CopyOnWriteArrayList<>();

    public static synchronized a_2 a(Context context) {
        if (inst == null) {
            inst = new a_2();
            inst.app = context.getApplicationContext();
        }
        return inst;
    }

    public void b(BroadcastReceiver receiver, IntentFilter filter) {
        regs.add(java.util.Map.entry(receiver, filter));
    }

    public void c(Intent it) {
        for (Entry<BroadcastReceiver, IntentFilter> e : regs) {
            // Matches on the intent's own type only; the library's in-app broadcast manager
            // resolves the type through the content resolver, so a content URI with no set type
            // can match differently.
            if (e.getValue().match(it.getAction(), it.getType(), it.getScheme(), it.getData(), it.getCategories(), "a_2") >= 0) {
                BroadcastReceiver rc = e.getKey();
                main.post(() -> {
                    if (regs.contains(e)) rc.onReceive(app, it);
                });
            }
        }
    }

    public void d(BroadcastReceiver receiver) {
        regs.removeIf(e -> e.getKey() == receiver);
    }
}

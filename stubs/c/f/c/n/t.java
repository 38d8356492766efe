// Stand-in for the document store: a collection query ordered by one field, listened to live.
package c.f.c.n;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class t {
    public final String path, field;
    public final j firestore;

    public t(String path, String field, j firestore) {
        this.path = path;
        this.field = field;
        this.firestore = firestore;
    }

    public interface Listener {
        void onEvent(List<Map<String, Object>> documents, Exception error);
    }

    // Tells the listener now and on every change, on the main thread; the returned call stops it.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Runnable listen(Listener listener) {
        Listener raw = (docs, error) -> {
            List<Map<String, Object>> sorted = new ArrayList<>();
            for (Map<String, Object> d : docs) if (d.get(field) != null) sorted.add(d);
            // Mixed value types throw here and ties keep stored order; the store breaks ties by
            // document key.
            sorted.sort(Comparator.comparing(d -> (Comparable) d.get(field)));
            firestore.executor.execute(() -> listener.onEvent(error == null ? sorted : null, error));
        };
        firestore.store.register(path, raw);
        firestore.store.tell(path, raw);
        return () -> firestore.store.unregister(path, raw);
    }
}

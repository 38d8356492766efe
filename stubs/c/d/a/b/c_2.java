// Stand-in for the recycler binding library: the live list of parsed query results.
package c.d.a.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class c_2<T> {
    public final c.f.c.n.t query;
    public final b_2<T> parser;
    private final List<T> items = new ArrayList<>();
    private final List<ChangeListener> listeners = new ArrayList<>();
    private Runnable stop;

    public interface ChangeListener {
        void onDataChanged();

        void onError(Exception e);
    }

    public c_2(c.f.c.n.t query, c.f.c.n.q metadataChanges, b_2<T> parser) {
        this.query = query;
        // The metadata-changes argument is ignored here, so listens never differ by it.
        this.parser = parser;
    }

    public void addListener(ChangeListener l) {
        listeners.add(l);
        if (stop == null) stop = query.listen(this::onEvent);
    }

    public void removeListener(ChangeListener l) {
        listeners.remove(l);
        if (!listeners.isEmpty() || stop == null) return;
        stop.run();
        stop = null;
        items.clear();
    }

    private void onEvent(List<Map<String, Object>> documents, Exception error) {
        if (listeners.isEmpty()) return; // delivered after stopping
        if (error == null) {
            items.clear();
            for (Map<String, Object> d : documents) items.add(parser.a(d));
        }
        for (ChangeListener l : new ArrayList<>(listeners)) {
            if (error == null) l.onDataChanged();
            else l.onError(error);
        }
    }

    public T get(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }
}

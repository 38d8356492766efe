// Stand-in for the document store's server: documents and live listeners per collection path, in memory.
package c.f.c.n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemoryStore {
    public static final MemoryStore DEFAULT = new MemoryStore();
    private final Map<String, List<Map<String, Object>>> documents = new HashMap<>();
    private final Map<String, Exception> errors = new HashMap<>();
    private final Map<String, List<t.Listener>> listeners = new HashMap<>();

    public static void put(String collectionPath, List<Map<String, Object>> documents) {
        DEFAULT.set(collectionPath, new ArrayList<>(documents), null);
    }

    public static void fail(String collectionPath, Exception error) {
        DEFAULT.set(collectionPath, null, error);
    }

    private void set(String path, List<Map<String, Object>> docs, Exception error) {
        List<t.Listener> toTell;
        synchronized (this) {
            if (error == null) documents.put(path, docs);
            errors.put(path, error);
            toTell = new ArrayList<>(listeners.getOrDefault(path, List.of()));
        }
        // Listeners stay registered after an error, and a later put tells them again, unlike the
        // real document store, whose listeners get no more events after an error.
        for (t.Listener l : toTell) tell(path, l);
    }

    // Gives the listener the current documents of the path, or its error.
    void tell(String path, t.Listener listener) {
        List<Map<String, Object>> docs;
        Exception error;
        synchronized (this) {
            docs = new ArrayList<>(documents.getOrDefault(path, List.of()));
            error = errors.get(path);
        }
        listener.onEvent(docs, error);
    }

    synchronized void register(String path, t.Listener listener) {
        listeners.computeIfAbsent(path, k -> new ArrayList<>()).add(listener);
    }

    synchronized void unregister(String path, t.Listener listener) {
        listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
    }
}

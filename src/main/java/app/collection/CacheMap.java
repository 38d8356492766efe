package app.collection;

import java.util.HashMap;

/**
 * A map used as a lookup cache.
 */
public class CacheMap<K, V> extends HashMap<K, V> {
}

// Stand-in for the recycler binding library: parses document fields into a model by reflection.
package c.d.a.b;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;

public class b_2<T> {
    public final Class<T> type;

    public b_2(Class<T> type) {
        this.type = type;
    }

    public T a(Map<String, Object> fields) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T item = constructor.newInstance();
            for (Field f : type.getDeclaredFields()) {
                if (!fields.containsKey(f.getName())) continue;
                f.setAccessible(true);
                // Set raw by field name with no number conversion, unlike the store's mapper.
                f.set(item, fields.get(f.getName()));
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}

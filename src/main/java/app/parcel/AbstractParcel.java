package app.parcel;

import app.collection.CacheMap;

import java.lang.reflect.Method;

/**
 * The base of the parcel writers: the method and class caches that nested writers share.
 */
public abstract class AbstractParcel {

    public final CacheMap<String, Method> readMethods;
    public final CacheMap<String, Method> writeMethods;
    public final CacheMap<String, Class> classes;

    public AbstractParcel(CacheMap<String, Method> readMethods, CacheMap<String, Method> writeMethods,
            CacheMap<String, Class> classes) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    public abstract AbstractParcel createNested();

    public abstract boolean hasField(int fieldId);

    public abstract void startField(int fieldId);

    public abstract void writeFieldLength();
}

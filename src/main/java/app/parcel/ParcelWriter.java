/*
 * Lays out a Parcel as a run of length-prefixed fields and can also scan such fields back.
 * startField closes the previous field through writeFieldLength, then writes a zero length
 * placeholder and the field id, remembering where the placeholder sits. writeFieldLength later
 * jumps back and overwrites that placeholder with the real byte count. hasField walks field
 * headers forward from readOffset, and createNested starts a child over the same Parcel that
 * shares the method and class caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.collection.CacheMap;

import java.lang.reflect.Method;

public class ParcelWriter extends AbstractParcel {

    public final Parcel parcel;

    /** Bytes of parcel that belong to this nested parcel. */
    public final int startOffset;
    /**
     * Exclusive end: hasField stops scanning once readOffset reaches it.
     */
    public final int endOffset;

    /**
     * -1 means no field is open, so the first writeFieldLength call writes nothing.
     */
    public int currentField = -1;

    public final SparseIntArray fieldPositions = new SparseIntArray();

    public int readOffset = 0;
    public int currentFieldId = -1;
    public final String indent;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<String, Method>(),
                new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    public ParcelWriter(Parcel parcel, int startOffset, int endOffset, String indent,
            CacheMap<String, Method> readMethods, CacheMap<String, Method> writeMethods,
            CacheMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.readOffset = startOffset;
        this.indent = indent;
    }

    @Override
    public AbstractParcel createNested() {
        // The child starts at the current data position and ends at readOffset if this instance
        // has scanned forward; otherwise it ends at this instance's endOffset.
        return new ParcelWriter(parcel, parcel.dataPosition(),
                readOffset == startOffset ? endOffset : readOffset, indent + "  ", readMethods,
                writeMethods, classes);
    }

    @Override
    public boolean hasField(int fieldId) {
        // Each header is a length int followed by an id int. The length includes the header, so
        // adding it to readOffset lands on the next header.
        while (readOffset < endOffset) {
            if (currentFieldId == fieldId) {
                return true;
            } else if (String.valueOf(currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            } else {
                parcel.setDataPosition(readOffset);
                int size = parcel.readInt();
                currentFieldId = parcel.readInt();
                readOffset += size;
            }
        }
        return currentFieldId == fieldId;
    }

    @Override
    public void startField(int fieldId) {
        writeFieldLength();
        currentField = fieldId;
        // Example: a field started at position 100 writes 0 and the id at 100 to 107; if the next
        // startField comes at 120, writeFieldLength writes 20 at 100.
        fieldPositions.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    @Override
    public void writeFieldLength() {
        if (currentField >= 0) {
            int fieldPosition = fieldPositions.get(currentField);
            int pos = parcel.dataPosition();
            parcel.setDataPosition(fieldPosition);
            parcel.writeInt(pos - fieldPosition);
            // Restoring the position lets writing continue after the field's data instead of over
            // its header.
            parcel.setDataPosition(pos);
        }
    }

}

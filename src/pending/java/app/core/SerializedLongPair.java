/*
 * Serialized form of a pair of longs that deserializes into a UuidValue; both longs are written
 * and read in the same order, first then second.
 */
package app.core;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class SerializedLongPair implements Externalizable {
    private static final long serialVersionUID = 0;
    public long first;
    public long second;

    private final Object readResolve() {
        long j = this.first;
        long j2 = this.second;
        // Any non-zero half builds a new UuidValue; both zero yield the shared UuidValue.NIL.
        if (j != 0 || j2 != 0) {
            return new UuidValue(j, j2);
        }
        return UuidValue.NIL;
    }

    @Override // java.io.Externalizable
    public void readExternal(ObjectInput objectInput) throws IOException {
        objectInput.getClass();
        this.first = objectInput.readLong();
        this.second = objectInput.readLong();
    }

    @Override // java.io.Externalizable
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.getClass();
        objectOutput.writeLong(this.first);
        objectOutput.writeLong(this.second);
    }
}

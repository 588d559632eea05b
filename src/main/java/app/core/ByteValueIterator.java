package app.core;

import java.util.Iterator;

/**
 * An iterator over a sequence of bytes; subclasses only supply nextByte.
 */
public abstract class ByteValueIterator implements Iterator {
    /**
     * Only remove reads this, and every value ends in the same exception.
     */
    public final byte kind;

    public abstract byte nextByte();

    public ByteValueIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        // The byte is autoboxed to a Byte.
        return this.nextByte();
    }

    // Removal is unsupported for every kind.
    @Override
    public final void remove() {
        switch(kind) {
        case 0:
            throw new UnsupportedOperationException();
        default:
            throw new UnsupportedOperationException();
        }
    }
}

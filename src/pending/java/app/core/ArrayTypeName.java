/*
 * Describes an array of elements as a list-like descriptor whose serial name is the element's
 * serial name with "Array" appended.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ListLikeDescriptor;

public final class ArrayTypeName extends ListLikeDescriptor {
    public final String arrayName;

    public ArrayTypeName(SerialDescriptor descriptor) {
        super(descriptor);
        // The null check runs only after super has already received the descriptor.
        descriptor.getClass();
        // Fixed at construction, so serial name "Int" gives "IntArray".
        this.arrayName = descriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}

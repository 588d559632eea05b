/*
 * Describes a serializable type's shape: its name and kind, plus each element by index with its
 * name, descriptor, annotations and optionality, and whether it is nullable or inline.
 */
package app.core;

import java.util.List;

public interface SerialDescriptor {
    String getSerialName();

    kotlinx.serialization.descriptors.SerialKind getKind();

    int getElementsCount();

    SerialDescriptor getElementDescriptor(int index);

    String getElementName(int index);

    List getElementAnnotations(int index);

    List getAnnotations();

    boolean isElementOptional(int index);

    int getElementIndex(String name);

    boolean isNullable();

    boolean isInline();
}

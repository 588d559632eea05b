/*
 * Immutable pair of a type and its serialization type with value equality, so two pairs built from
 * the same classes match as map keys or set members.
 */
package app.core;

import java.util.Objects;

public final class ClassPair {

  public final Class<?> type;

  public final Class<?> serializationType;

  public ClassPair(Class<?> type, Class<?> serializationType) {
    this.type = type;
    this.serializationType = serializationType;
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof ClassPair) {
      ClassPair that = (ClassPair) object;
      // Both classes must match; a non-ClassPair argument or null gives false.
      return that.type.equals(this.type)
          && that.serializationType.equals(this.serializationType);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, keeping equal pairs in the same hash bucket.
    return Objects.hash(type, serializationType);
  }

  @Override
  public String toString() {
    // For example, String and Integer print as "String with serialization type: Integer".
    return new StringBuilder().append(type.getSimpleName())
            .append(" with serialization type: ")
            .append(serializationType.getSimpleName())
            .toString();
  }
}

/*
 * Pairs a boxed wrapper class with its primitive class as a value object. Equality and hashing use
 * both classes, and toString prints the boxed simple name followed by the primitive's.
 */
package app.core;

import java.util.Objects;

public final class PrimitiveBoxPair
{
  public final Class boxedType;
  public final Class primitiveType;

  public PrimitiveBoxPair(Class boxedType, Class primitiveType)
  {
    this.boxedType = boxedType;
    this.primitiveType = primitiveType;
  }

  @Override
  public final boolean equals(Object obj)
  {
    if ((obj instanceof PrimitiveBoxPair))
    {
      PrimitiveBoxPair pair = (PrimitiveBoxPair)obj;
      // Both of the other pair's fields are dereferenced, so a null class there throws
      // NullPointerException rather than returning false.
      if ((pair.boxedType.equals(this.boxedType)) && (pair.primitiveType.equals(this.primitiveType)))
        return true;
    }

    return false;
  }

  @Override
  public final int hashCode()
  {
    return Objects.hash(new Object[] { this.boxedType, this.primitiveType });
  }

  @Override
  public final String toString()
  {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(this.boxedType.getSimpleName());
    stringBuilder.append(" with primitive type: ");
    stringBuilder.append(this.primitiveType.getSimpleName());

    return stringBuilder.toString();
  }
}

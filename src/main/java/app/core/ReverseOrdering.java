/*
 * Wraps a Guava Ordering and compares by swapping the two arguments. Calling reverse again returns
 * the wrapped ordering, and equals, hashCode and toString are all derived from that ordering.
 */
package app.core;

import java.io.Serializable;

/** An ordering that uses the reverse of a given order. */
public final class ReverseOrdering extends com.google.common.collect.Ordering
    implements Serializable {
  public final com.google.common.collect.Ordering forwardOrder;

  public ReverseOrdering(com.google.common.collect.Ordering forwardOrder) {
    super();
    this.forwardOrder = forwardOrder;
  }

  @Override public final int compare(Object a, Object b) {
    // Example: if forwardOrder puts 1 before 2, then compare(1, 2) evaluates
    // forwardOrder.compare(2, 1), which is positive, so 2 now comes first.
    return forwardOrder.compare(b, a);
  }

  @Override public final com.google.common.collect.Ordering reverse() {
    return forwardOrder;
  }

  @Override public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ReverseOrdering) {
      ReverseOrdering that = (ReverseOrdering) object;
      return this.forwardOrder.equals(that.forwardOrder);
    }
    return false;
  }

  @Override public final int hashCode() {
    // Negating the hash keeps it apart from the forward ordering's hash, except when that hash is
    // 0 or Integer.MIN_VALUE.
    return -forwardOrder.hashCode();
  }

  @Override public final String toString() {
    return forwardOrder + ".reverse()";
  }

  private static final long serialVersionUID = 0;
}

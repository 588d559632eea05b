/*
 * Value holder for a list of display features, compared, hashed and printed by that list alone.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class WindowLayoutInfo2 {
  public final List displayFeatures;

  public WindowLayoutInfo2(List list) {
    this.displayFeatures = list;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires exactly the same class, so a subclass instance never equals this one.
    if (obj != null && WindowLayoutInfo2.class.equals(obj.getClass())) {
      return this.displayFeatures.equals(((WindowLayoutInfo2) obj).displayFeatures);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.displayFeatures.hashCode();
  }

  @Override
  public final String toString() {
    String joinToString$default;
    // A limit of -1 prints every element, so [a, b] gives WindowLayoutInfo{ DisplayFeatures[a, b]
    // }.
    joinToString$default = CollectionsKt.joinToString((Iterable) this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", -1, "...", null);
    return joinToString$default;
  }
}

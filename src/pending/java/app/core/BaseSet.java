/*
 * An abstract set whose removeAll is handed to CollectionUtils.removeAllElements, with the
 * collection first and this set second.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class BaseSet extends AbstractSet {
  @Override public boolean removeAll(Collection collection) {
    return CollectionUtils.removeAllElements(collection, this);
  }

  @SuppressWarnings("unchecked")
  @Override public boolean retainAll(Collection c) {
    return super.retainAll(c);
  }
}

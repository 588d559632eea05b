/*
 * Narrows Multimap so get returns the key's values as a List.
 */
package app.core;

import com.google.common.collect.Multimap;
import java.util.List;

public interface ListLookup extends Multimap {
    List get(Object key);
}

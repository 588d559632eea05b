package app.core;

import java.util.List;

public interface ListLookup extends MultiValueLookup {
    /**
     * Returns the values stored for key as a List.
     */
    List get(Object key);
}

/*
 * Lookup contract: register a StringPair2 listener; fetch name or value lists.
 */
package app.core;

import java.util.List;

public interface ValueLookup2 {
    void addListener(StringPair2 listener);

    List<String> findNames(String value);

    List<String> findValues(String value);
}

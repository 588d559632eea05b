/*
 * Single-method contract that decides a result for two raw ArrayLists.
 */
package app.core;

import java.util.ArrayList;

public interface ListComparator {
    boolean compare(ArrayList first, ArrayList second);
}

/*
 * Serializable holder of a mutable pair of int bounds, start and end.
 */
package app.core;

import java.io.Serializable;

public final class IntRange3 implements Serializable {
    private static final long serialVersionUID = -3504577683070928480L;
    public int start;
    public int end;
}

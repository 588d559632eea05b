package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * First sort key of RadioStationScreen's country groups (kind 22, given to compareBy before the
 * lower-cased name): true for the "other" group, so it sorts after every named country.
 */
public final class ChainComparator implements Function1 {
    public final String label;
    public final byte kind;

    public ChainComparator(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Intrinsics.areEqual((String) obj, this.label));
    }
}

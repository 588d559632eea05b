/*
 * Value record tying a workSpecId string to a generation number and a systemId. Equality compares
 * all three fields, copy builds a new record from given values, and copy$default lets a bit mask
 * choose which fields come from an existing record. The fields are fixed at construction, so a
 * changed value means a new instance.
 */
package app.core;

public final class SystemIdInfo {
    public final String workSpecId;

    /**
     * Private, unlike the other two fields, so outside code reads it through getGeneration or
     * component2.
     */
    private final int generation;

    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    /**
     * A set bit keeps the existing record's field instead of the argument: 1 workSpecId, 2
     * generation, 4 systemId. For example, mask 3 copies workSpecId and generation from info and
     * takes only systemId from the argument. The last parameter is not read.
     */
    public static SystemIdInfo copy$default(SystemIdInfo info, String workSpecId, int generation, int systemId, int mask, Object unused) {
        if ((mask & 1) != 0) {
            workSpecId = info.workSpecId;
        }

        if ((mask & 2) != 0) {
            generation = info.generation;
        }

        if ((mask & 4) != 0) {
            systemId = info.systemId;
        }

        return info.copy(workSpecId, generation, systemId);
    }

    public final String component1() {
        return this.workSpecId;
    }

    public final int component2() {
        return this.generation;
    }

    public final int component3() {
        return this.systemId;
    }

    public final SystemIdInfo copy(String workSpecId, int generation, int systemId) {
        return new SystemIdInfo(workSpecId, generation, systemId);
    }

    @Override
    public final boolean equals(Object other) {
        // Uses Intrinsics.areEqual for workSpecId, so two null ids compare equal, then plain int
        // comparison for generation and systemId.
        if (this == other) {
            return true;
        } else if (!(other instanceof SystemIdInfo)) {
            return false;
        } else {
            SystemIdInfo info = (SystemIdInfo) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.workSpecId, info.workSpecId)) {
                return false;
            } else if (this.generation != info.generation) {
                return false;
            } else {
                return this.systemId == info.systemId;
            }
        }
    }

    public final int getGeneration() {
        return this.generation;
    }

    @Override
    public final int hashCode() {
        // Dereferences workSpecId, so hashing needs a non-null id and throws NullPointerException
        // otherwise. generation is then folded in through HashCodes.combine, and systemId's hash
        // is added last.
        int hash = this.workSpecId.hashCode() * 31;
        int combined = HashCodes.combine(this.generation, hash, 31);
        return Integer.hashCode(this.systemId) + combined;
    }

    @Override
    public final String toString() {
        // Renders "SystemIdInfo(workSpecId=..., generation=..., systemId=" and hands the builder,
        // systemId and the closing parenthesis to StringBuilderTails.appendLast for the rest.
        String workSpecId = this.workSpecId;
        int generation = this.generation;
        int systemId = this.systemId;
        StringBuilder builder = new StringBuilder();
        builder.append("SystemIdInfo(workSpecId=");
        builder.append(workSpecId);
        builder.append(", generation=");
        builder.append(generation);
        builder.append(", systemId=");
        return StringBuilderTails.appendLast(builder, systemId, ')');
    }
}

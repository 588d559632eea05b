/*
 * Immutable value holder for five event storage limits, with equals, hashCode and toString built
 * over all five fields. Two configs compare equal only when every field matches, and hashCode
 * mixes the same fields so equal configs hash alike.
 */
package app.core;

public final class EventStoreConfig extends CacheDefaults {

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Parameter order differs from field order: loadBatchSize and the timeout come before the two
     * long values, so callers must pass arguments in this signature's order.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs,
            long maxStorageSizeInBytes, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof CacheDefaults) {
            // The checks compare the five fields in declaration order and return true only if all
            // of them match.
            if (((EventStoreConfig) obj).maxStorageSizeInBytes == this.maxStorageSizeInBytes) {

                if (((EventStoreConfig) obj).loadBatchSize == this.loadBatchSize) {
                    if (((EventStoreConfig) obj).criticalSectionEnterTimeoutMs == this.criticalSectionEnterTimeoutMs
                            &&
                            ((EventStoreConfig) obj).eventCleanUpAge == this.eventCleanUpAge &&
                            ((EventStoreConfig) obj)
                            .maxBlobByteSizePerRow == this.maxBlobByteSizePerRow) {

                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
        // A long is folded to an int by XOR of its high and low 32 bits, then XORed with the seed
        // 1000003 and multiplied by it, so a size of 0 gives 1000003 * 1000003 with int overflow.
        int maxStorageSizeInBytesHash = ((int) (maxStorageSizeInBytes >>> 32 ^ maxStorageSizeInBytes)
                ^ 1000003) * 1000003;

        int loadBatchSize = this.loadBatchSize;
        int criticalSectionEnterTimeoutMs = this.criticalSectionEnterTimeoutMs;
        long eventCleanUpAge = this.eventCleanUpAge;

        // Each later field is XORed into the running value, which is then multiplied by 1000003;
        // overflow wraps silently, as Java int arithmetic does.
        int hash = (((maxStorageSizeInBytesHash ^ loadBatchSize) * 1000003) ^ criticalSectionEnterTimeoutMs)
                * 1000003;

        return this.maxBlobByteSizePerRow
                ^ (hash ^ (int) (eventCleanUpAge >>> 32 ^ eventCleanUpAge)) * 1000003;
    }

    @Override
    public final String toString() {
        // The last field and the closing brace are handed to HashUtils.appendLast to finish the
        // text.
        return HashUtils.appendLast(new StringBuilder()
                        .append("EventStoreConfig{maxStorageSizeInBytes=")
                        .append(this.maxStorageSizeInBytes).append(", loadBatchSize=").append(this.loadBatchSize)
                        .append(", criticalSectionEnterTimeoutMs=")
                        .append(this.criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=")
                        .append(this.eventCleanUpAge).append(", maxBlobByteSizePerRow="),
                this.maxBlobByteSizePerRow, "}");
    }
}

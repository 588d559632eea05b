/*
 * Immutable value holding an ad's precision type, currency code and amount in micros, with
 * equality, hashing and a readable string all built from those three fields.
 */
package app.core;

public final class AdValue {
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        // A zero precision type is rejected by throwing a NullPointerException, which is what
        // throw null raises; any nonzero int is accepted unchecked.
        if (precisionType == 0) throw null;
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdValue) {
            AdValue adValue = (AdValue) obj;
            // currencyCode is dereferenced here and in hashCode, so both expect it to be non-null.
            return this.precisionType == adValue.precisionType && this.valueMicros == adValue.valueMicros && this.currencyCode.equals(adValue.currencyCode);
        }
        return false;
    }

    public final int hashCode() {
        int i = this.precisionType;
        return this.currencyCode.hashCode() + BuildHelpers.longHash(this.valueMicros, ProtoUtil.describePrecision(i) * 31, 31);
    }

    public final String toString() {
        int i = this.precisionType;
        return BuildHelpers.appendStringsThree(new StringBuilder("AdValue(precisionType=").append(PathShapes.precisionTypeName(i)).append(", valueMicros=").append(this.valueMicros), ", currencyCode=", this.currencyCode, ")");
    }
}

/*
 * Holds one error string as an immutable value; equality, hash code and the printed
 * "Failed(error=...)" form all come from that string alone.
 */
package app.core;

public final class Failure2 extends BaseMarker3 {
    public final String error;

    public Failure2(String str) {
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // error must not be null, because equals and hashCode call methods on it.
        if (this != obj) {
            return (obj instanceof Failure2) && this.error.equals(((Failure2) obj).error);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return BuildHelpers.concatThree("Failed(error=", this.error, ")");
    }
}

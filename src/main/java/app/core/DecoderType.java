/*
 * Kinds of field decoder, each flagged by whether it handles repeated values.
 */
package app.core;

public enum DecoderType {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    public final boolean repeated;

    DecoderType(boolean repeated) {
        this.repeated = repeated;
    }
}

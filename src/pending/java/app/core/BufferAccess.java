/*
 * Declares byte lookup and offset/length slicing over a zt3, plus copy.
 */
package app.core;

import ads_mobile_sdk.zt3;

public interface BufferAccess {
    BufferAccess copy();

    byte fetchByte(zt3 buffer, int index);

    zt3 subBuffer(zt3 buffer, int offset, int length);
}

/*
 * Contract for operations on one message type: writing fields, merging from a byte range or a
 * coded input with a registry, copying, clearing, checking initialization, and reporting size and
 * field count.
 */
package app.core;

import java.io.IOException;

public interface MessageSchema{
    void writeFields(Object obj, ads_mobile_sdk.uk output) throws IOException;
    /**
     * Only length bytes starting at offset in buffer are read.
     */
    void mergeFromBytes(Object obj, byte[] buffer, int offset, int length, FieldSetter options);
    ads_mobile_sdk.cu0 getDescriptor();
    void copyFrom(Object dst, Object src);
    boolean isSameType(ads_mobile_sdk.cu0 a, ads_mobile_sdk.cu0 b);
    void mergeFrom(Object dst, CodedInput input, ads_mobile_sdk.nl0 registry) throws IOException;
    void clearField(Object obj);
    int getSerializedSize(ads_mobile_sdk.cu0 desc);
    int getFieldCount(ads_mobile_sdk.cu0 desc);
    boolean isInitialized(Object obj);
}

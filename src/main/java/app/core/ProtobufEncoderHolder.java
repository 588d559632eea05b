/*
 * Holds one shared ProtobufEncoder, built once at class load with the
 * AutoProtoEncoderDoNotUseEncoder configuration.
 */
package app.core;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtobufEncoderHolder {
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build();
}

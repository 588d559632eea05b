package app.core;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtobufEncoderHolder {
    /**
     * Built once at class load and shared by all callers.
     */
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(WindowHelper.VARIANT_2).build();
}

/*
 * Encodes an ExternalPrivacyContext for Firebase encoders by writing its prequest value under a
 * single field named prequest. The encoder holds no state, so one shared INSTANCE serves every
 * call.
 */
package app.core;

import com.google.android.datatransport.cct.internal.ExternalPrivacyContext;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    /**
     * The descriptor is built once and reused for every encode call.
     */
    public static final FieldDescriptor PREQUEST_DESCRIPTOR = FieldDescriptor.of("prequest");

    /**
     * The value must be an ExternalPrivacyContext, or the
     * casts throw ClassCastException.
     */
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(PREQUEST_DESCRIPTOR, ((ExternalPrivacyContext) ((ExternalPrivacyContext) value)).getPrequest());
    }
}

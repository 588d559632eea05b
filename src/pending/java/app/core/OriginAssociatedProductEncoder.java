package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * This is a stateless shared instance. It writes only originAssociatedProductId, and it throws ClassCastException
 * unless the input is an ExternalPRequestContext.
 */
public final class OriginAssociatedProductEncoder implements ObjectEncoder {
    public static final OriginAssociatedProductEncoder INSTANCE = new OriginAssociatedProductEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(ORIGIN_ASSOCIATED_PRODUCT_ID, ((com.google.android.datatransport.cct.internal.ExternalPRequestContext) ((com.google.android.datatransport.cct.internal.ExternalPRequestContext) obj)).getOriginAssociatedProductId());
    }
}

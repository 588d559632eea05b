/*
 * Firebase ObjectEncoder singleton whose encode writes nothing: it throws NullPointerException for
 * a null value and ClassCastException for every other value.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object value, Object ctx) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            throw new ClassCastException();
        }
    }
}

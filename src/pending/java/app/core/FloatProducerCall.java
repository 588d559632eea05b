/*
 * Pairs a FloatProducer with a kind byte as a no-argument callback. Each invoke passes the
 * producer to one of three Material3 static helpers and returns that helper's result unchanged.
 */
package app.core;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Deferred;

public final class FloatProducerCall implements Function0 {
    public final byte kind;
    public final FloatProducer producer;

    /**
     * The parameters come as producer then kind, the reverse of the field declarations, and both
     * stay fixed for every later invoke.
     */
    public FloatProducerCall(FloatProducer producer, byte b) {
        this.kind = b;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        FloatProducer floatProducer = this.producer;
        // kind picks which component's callback receives the producer
        switch (b) {
            case 0:
                return OutlinedTextFieldKt.rhX8YioBegr6AUv9Lo(floatProducer);
            case 1:
                return PullToRefreshKt.EygNpP5QQLZqvsQ7ZA(floatProducer);
            // Any kind other than 0 or 1, including negatives, lands here, so kind 7 calls the
            // TextFieldKt helper.
            default:
                return TextFieldKt.fqgfJP0XvsUMBqsh4U(floatProducer);
        }
    }
}

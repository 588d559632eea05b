/*
 * A function reference for BufferedChannelKt.createSegment. It is invoked with a long id and the
 * previous ChannelSegment, and it builds a new ChannelSegment linked to that previous segment and
 * to its channel.
 */
package app.core;

import kotlinx.coroutines.channels.ChannelSegment;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory2 extends FunctionReferenceImpl implements Function2 {
    /**
     * A single shared instance. Arity 2 matches the (id, previous segment) pair, and the signature
     * string names the referenced function.
     */
    public static final SegmentFactory2 CREATE_SEGMENT = new SegmentFactory2(2,
            BufferedChannelKt.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object l, Object r) {
        long longValue = ((Number) l).longValue();
        ChannelSegment prev = (ChannelSegment) r;
        ChannelSegment segment = BufferedChannelKt.fqgfJP0XvsUMBqsh4U;
        // Objects.requireNonNull throws NullPointerException when prev has no channel. The final 0
        // is passed unchanged to the ChannelSegment constructor.
        return new ChannelSegment(longValue, prev, Objects.requireNonNull(prev.getChannel()), 0);
    }

    public SegmentFactory2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

/*
 * Adapts SemaphoreKt.createSegment as a two-argument function. Given a segment id and the previous
 * segment, it builds a new SemaphoreSegment linked to that previous one. Callers share the single
 * INSTANCE.
 */
package app.core;


import kotlinx.coroutines.sync.SemaphoreKt;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function2;
public final class SegmentFactory extends AdaptedFunctionReference implements Function2 {
    /**
     * The arity and JVM signature describe the referenced function, which function references use
     * for reflection and equality.
     */
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The id arrives boxed as a Number and is unboxed to long.
        long longValue = ((Number) p0).longValue();
        SemaphoreSegment p2 = (SemaphoreSegment) p1;
        // reading the field makes sure SemaphoreSupport is initialized
        int i = SemaphoreSupport.segmentSize;
        return new SemaphoreSegment(longValue, p2, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Content-type lambda of an inlined itemsIndexed call with the default contentType: it reads
 * items[index] and returns null. kind only tells apart the call sites this one class stands for.
 */
public final class ItemTypeLambda implements Function1<Object, Object> {
    public final byte kind;
    public final List items;

    public ItemTypeLambda(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        this.items.get(((Number) obj).intValue());
        return null;
    }
}

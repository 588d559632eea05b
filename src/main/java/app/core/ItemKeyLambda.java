package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Key lambda of an inlined itemsIndexed call: for a row index it returns key(index, items[index]).
 * kind only tells apart the call sites this one class stands for; every kind runs the same body.
 */
public final class ItemKeyLambda implements Function1<Object, Object> {
    public final byte kind;
    public final Function2 key;
    public final List items;

    public ItemKeyLambda(Function2 key, List items, byte kind) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        return this.key.invoke(Integer.valueOf(index), this.items.get(index));
    }
}

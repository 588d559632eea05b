package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands an index to its callback. Kind 3 is a source row's click with the row's id
 * (IndexedItemContent), kind 5 a VOD tab chip's click with the tab's index (IndexedItemContent2);
 * both call the callback with the index.
 */
public final class ClickHandler3 implements Function0 {
    public final Function1 callback;
    public final int index;
    public final byte kind;

    public ClickHandler3(Function1 callback, int index, byte kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}

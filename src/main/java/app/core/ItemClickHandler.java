package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on a speech model card (IndexedItemContent3): hands the model's id to the first callback,
 * then to the second. Kind 0 (downloaded list) and kind 1 (not downloaded list) do the same thing.
 */
public final class ItemClickHandler implements Function0 {
    public final byte kind;
    public final Function1 onFirst;
    public final SttModel item;
    public final Function1 onSecond;

    public ItemClickHandler(Function1 onFirst, SttModel item, Function1 onSecond, byte kind) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.item = item;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SttModel item = this.item;
        switch (this.kind) {
            case 0: {
                this.onFirst.invoke(item.id);
                this.onSecond.invoke(item.id);
                return unit;
            }
            default: {
                this.onFirst.invoke(item.id);
                this.onSecond.invoke(item.id);
                return unit;
            }
        }
    }
}

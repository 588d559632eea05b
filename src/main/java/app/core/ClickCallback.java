package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback of an indexed row: hands the row index to onClick, as the lambda
 * { onClick(index) } does in LiveEventsTabContent.kt. Kind 0 is the event category pill of
 * ItemsIndexedContent8, kind 2 the source card of LazyFocusableItem and kind 4 the tab chip of
 * IndexedLazyItemContent; all three run the same body.
 */
public final class ClickCallback implements Function0<Unit> {
    public final Function1 onClick;
    public final int index;
    public final byte kind;

    public ClickCallback(Function1 onClick, int index, byte kind) {
        this.onClick = onClick;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.onClick.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}

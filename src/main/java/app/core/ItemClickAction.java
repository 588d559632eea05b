package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a card: hands the card's item to its click callback. Kind 2
 * (LazyItemContent2) and kinds 3 and 4 (ItemsIndexedContent6) are built as (item, callback);
 * kind 0 (TvItemContent), kind 1 (LiveTvContentLambda) and kind 25 (the VOD card click of
 * VodCategoryItemContent and VodCategoryTabItem2) as (callback, item).
 */
public final class ItemClickAction implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ItemClickAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 2:
            case 3:
            case 4:
                ((Function1) this.second).invoke(this.first);
                break;
            default:
                ((Function1) this.first).invoke(this.second);
                break;
        }
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a VOD grid card (VodCategoryTabItem2): hands the card's VodItem to the click
 * callback.
 */
public final class VodItemClickAction implements Function0<Unit> {
    public final Function1 onClick;
    public final VodItem item;

    public VodItemClickAction(Function1 onClick, VodItem item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        this.onClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}

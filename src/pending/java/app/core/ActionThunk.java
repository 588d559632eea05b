/*
 * A zero-argument action that selects the captured list item's value in the LiveEventsViewModel
 * and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    public final LiveEventsViewModel $optionsViewModel;
    public final ListItem nah;
    public final byte id;
    public ActionThunk(LiveEventsViewModel optionsViewModel, ListItem p2, byte id){
        this.id = id;
        $optionsViewModel = optionsViewModel;
        nah = p2;
    }
    @Override
    public final Object invoke() {
        byte b1=id;
        Unit $rIndex = Unit.INSTANCE;
        ListItem p1 = nah;
        LiveEventsViewModel p2 = $optionsViewModel;
        // Both the default branch and case 0 call select with p1.value, so every id gives the same
        // result.
        switch (b1) {
            default:
                String key = p1.value;
                p2.select(key);
                break;
            case 0:
                String key2 = p1.value;
                p2.select(key2);
                break;
        }
        return $rIndex;

    }
}

/*
 * Captures the arguments of one LiveEventsTabContent.CategoryTabContent call and replays that call
 * each time this Function2 is invoked with a Composer and an Integer. The constructor stores every
 * argument in a final field, and invoke reads them back unchanged, so each replay passes the same
 * list, index, tag, four Function0 callbacks and Function1. Only the flags change per call: their
 * lowest bit is set and the result goes through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.core;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl2 implements Function2{
    /**
     * Picks the switch branch in invoke, but the four branches shown run identical code, so any
     * byte value gives the same call.
     */
    public final byte variant;
    public final List host;
    public final int index;
    public final String tag;
    public final Function0 firstValue;
    public final Function0 secondValue;
    public final Function0 thirdValue;
    public final Function0 fourthValue;
    public final Function1 stateHolder;
    public final int changedFlags;

    public ComposableLambdaImpl2(List categoryContentState, int i, String str, Function0 callback1, Function0 callback2, Function0 callback3, Function0 callback4, Function1 transform, int updateChangedFlags ,byte b) {
        this.variant = b;
        this.host = categoryContentState;
        this.index = i;
        this.tag = str;
        this.firstValue = callback1;
        this.secondValue = callback2;
        this.thirdValue = callback3;
        this.fourthValue = callback4;
        this.stateHolder = transform;
        this.changedFlags = updateChangedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (variant) {
            case 0: {
                Composer composer13 = (Composer) composer;
                ((Integer) intValue).intValue();
                // OR-ing 1 sets bit 0 of the stored flags, so a stored 6 becomes 7 before
                // updateChangedFlags runs; the field itself is never modified.
                LiveEventsTabContent.CategoryTabContent(this.host, this.index, this.tag, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.stateHolder, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer13 = (Composer) composer;
                ((Integer) intValue).intValue();
                LiveEventsTabContent.CategoryTabContent(this.host, this.index, this.tag, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.stateHolder, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer13 = (Composer) composer;
                ((Integer) intValue).intValue();
                LiveEventsTabContent.CategoryTabContent(this.host, this.index, this.tag, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.stateHolder, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer13 = (Composer) composer;
                ((Integer) intValue).intValue();
                LiveEventsTabContent.CategoryTabContent(this.host, this.index, this.tag, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.stateHolder, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

}

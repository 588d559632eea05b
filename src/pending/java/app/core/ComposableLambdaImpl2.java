package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaImpl2 implements Function2{
    public final byte variant;
    public final CategoryContentState host;
    public final int index;
    public final String tag;
    public final NodeFactory firstValue;
    public final NodeFactory secondValue;
    public final NodeFactory thirdValue;
    public final NodeFactory fourthValue;
    public final Transform stateHolder;
    public final int changedFlags;

    public ComposableLambdaImpl2(CategoryContentState categoryContentState, int i, String str, NodeFactory callback1, NodeFactory callback2, NodeFactory callback3, NodeFactory callback4, Transform transform, int updateChangedFlags ,byte b) {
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
                LiveEventsTabContent.CategoryTabContent(this.host, this.index, this.tag, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.stateHolder, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer13 = (Composer) composer;
                ((Integer) intValue).intValue();
                LiveEventsTabContent.CategoryTabContent(this.host, this.index, this.tag, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.stateHolder, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer13 = (Composer) composer;
                ((Integer) intValue).intValue();
                LiveEventsTabContent.CategoryTabContent(this.host, this.index, this.tag, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.stateHolder, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer13 = (Composer) composer;
                ((Integer) intValue).intValue();
                LiveEventsTabContent.CategoryTabContent(this.host, this.index, this.tag, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.stateHolder, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
        }
    }

}

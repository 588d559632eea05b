package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class holds two list bodies, chosen by kind. Both emit one row per element of items and
 * share every captured state holder.
 */
public final class LazyListItemsBlock implements Function1 {
    public final byte kind;
    public final SizeProvider sizeProvider;
    public final MutableState expandedState;
    public final int itemCount;
    public final MutableIntState firstVisibleIndex;
    public final Function1 footerBlock;
    public final Function1 headerBlock;
    public final List items;
    public final List itemTypes;
    public final float spacing;
    public final MutableIntState scrollOffset;
    public final int visibleCount;

    public LazyListItemsBlock(List list, int i, float f, int i2, List list2, SizeProvider gsg, Function1 transform, Function1 transform2, MutableState mutableState, MutableIntState mutableIntState, MutableIntState mutableIntState2, byte b) {
        this.kind = b;
        this.items = list;
        this.itemCount = i;
        this.spacing = f;
        this.visibleCount = i2;
        this.itemTypes = list2;
        this.sizeProvider = gsg;
        this.headerBlock = transform;
        this.footerBlock = transform2;
        this.expandedState = mutableState;
        this.firstVisibleIndex = mutableIntState;
        this.scrollOffset = mutableIntState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // itemCount only seeds the key selector. The number of rows comes from items.size().
        int itemCount = this.itemCount;
        // Kind 0 and the default branch differ only in the selector and lambda variant bytes. Any
        // nonzero kind takes the default branch.
        switch (this.kind) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                KeySelector keySelector = new KeySelector((byte) 7, itemCount);
                List list = this.items;
                // Both branches pass the same composable lambda key, and tracked is true so
                // recomposition sees changes to the captured state.
                lazyListScope.items(list.size(), new ItemKeyLambda(keySelector, list, (byte) 14),
                        new ListGetter(list, (byte) 17),
                        ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                                new ItemsIndexedContent7(list, this.spacing, this.visibleCount, this.itemTypes,
                                        this.sizeProvider, this.headerBlock, this.footerBlock, this.expandedState,
                                        this.firstVisibleIndex, this.scrollOffset, (byte) 0)));
                // Returns Unit because the emitted rows are the only result.
                return unit;
            }
            default: {
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                KeySelector keySelector2 = new KeySelector((byte) 6, itemCount);
                List list2 = this.items;
                lazyListScope2.items(list2.size(), new ItemKeyLambda(keySelector2, list2, (byte) 15),
                        new ListGetter(list2, (byte) 18),
                        ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                                new ItemsIndexedContent7(list2, this.spacing, this.visibleCount, this.itemTypes,
                                        this.sizeProvider, this.headerBlock, this.footerBlock, this.expandedState,
                                        this.firstVisibleIndex, this.scrollOffset, (byte) 1)));
                return unit;
            }
        }
    }
}

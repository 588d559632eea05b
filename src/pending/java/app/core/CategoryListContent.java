/*
 * Fills a lazy list with one entry per element of items when Compose invokes it with a
 * LazyListScope. The item count, a key function, a content-type function and a composable item
 * body are all built over the same items list. The item body also receives the spacing, the
 * expanded keys, both callbacks and the shared selected-index state, which it can read or update
 * across recompositions.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CategoryListContent implements Function1 {
    public final List items;
    public final float spacing;
    public final List expandedKeys;
    public final Function1 onSelect;
    public final Function1 focusHandler;
    public final MutableIntState selectedIndex;

    public CategoryListContent(List items, float spacing, List expandedKeys,
            Function1 onSelect, Function1 focusHandler, MutableIntState selectedIndex) {
        this.items = items;
        this.spacing = spacing;
        this.expandedKeys = expandedKeys;
        this.onSelect = onSelect;
        this.focusHandler = focusHandler;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are copied into finals so the item lambda captures fixed references.
        final Function1 transform = this.focusHandler;
        final MutableIntState mutableIntState = this.selectedIndex;
        final Function1 transform2 = this.onSelect;
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Throws NullPointerException if no scope is passed.
        lazyListScope.getClass();
        LambdaDispatcher myItemKey = new LambdaDispatcher((byte) 16);
        List changedProps = this.items;
        // The item key and content-type functions are passed in LazyListScope.items' key and
        // contentType positions, both over changedProps.
        lazyListScope.items(changedProps.size(), 
            new ItemKeyLambda(myItemKey, changedProps, (byte) 13), 
            new ListGetter(changedProps, (byte) 15), 
            (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                new LazyFocusableItem(changedProps, this.spacing, this.expandedKeys, transform2, transform, mutableIntState)));
        // Function1 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}

/*
 * Function1 that, given a LazyListScope, registers one lazy-list item for each element of the
 * stored list. Every captured factory, the key handler and the states pass unchanged into an
 * ItemsIndexedContent4 composable, together with a ListGetter that supplies each item's content
 * type. The variant byte only chooses the ListGetter selector and the layout byte. All other
 * arguments, and the composable key 2039820996, are the same in every case.
 */
package app.core;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class LazyListItemsBuilder implements Function1 {
    // Picks the content-type lookup and the item layout used for the list.
    public final byte variant;
    /**
     * Its size sets the item count, and the same list reference goes to both the ListGetter and
     * the item content.
     */
    public final List items;
    /**
     * Forwarded as is to the item content; nothing here reads it.
     */
    public final boolean flag;
    /**
     * Per-item state map, forwarded to ItemsIndexedContent4.
     */
    public final Map itemStates;
    /**
     * The seven factories are passed to ItemsIndexedContent4 in this exact order, so their
     * positions must match its constructor.
     */
    public final Function0 firstFactory;
    public final Function0 secondFactory;
    public final Function0 thirdFactory;
    public final Function0 fourthFactory;
    public final Function0 fifthFactory;
    public final Function0 sixthFactory;
    public final Function0 seventhFactory;
    /**
     * Key event handler forwarded to each item's content.
     */
    public final Function3 keyEventHandler;
    /**
     * Shared mutable state handed to every item, so a change made by one item is seen by all.
     */
    public final MutableIntState intState;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * The variant comes last in the parameter list but is the first field set; callers must pass
     * it last.
     */
    public LazyListItemsBuilder(List items, boolean flag, Map itemStates, Function0 firstFactory,
                                Function0 secondFactory, Function0 thirdFactory, Function0 fourthFactory,
                                Function0 fifthFactory, Function0 sixthFactory, Function0 seventhFactory,
                                Function3 keyEventHandler, MutableIntState intState, MutableState firstState,
                                MutableState secondState, byte b) {
        this.variant = b;
        this.items = items;
        this.flag = flag;
        this.itemStates = itemStates;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
        this.thirdFactory = thirdFactory;
        this.fourthFactory = fourthFactory;
        this.fifthFactory = fifthFactory;
        this.sixthFactory = sixthFactory;
        this.seventhFactory = seventhFactory;
        this.keyEventHandler = keyEventHandler;
        this.intState = intState;
        this.firstState = firstState;
        this.secondState = secondState;
    }


    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit after registering items; the work is done through scope.items.
        Unit unitValue = Unit.INSTANCE;
        // Each case pairs a content-type lookup with an ItemsIndexedContent4 layout byte. Neither
        // byte matches the case label: case 2 uses resolver 9 with layout 4, and case 4 uses
        // resolver 1 with layout 3. Keep each pair together when editing. Every case uses
        // ListGetter for the content type.
        switch (this.variant) {
            // Variant 0: ListGetter selector 0, layout 0.
            case 0: {
                LazyListScope scope = (LazyListScope) obj;
                // Throws NullPointerException if no scope was passed.
                scope.getClass();
                List list = this.items;
                // A null key makes the lazy list key items by position, so reordering the list
                // moves state with the index, not with the element.
                scope.items(list.size(), null, new ListGetter(list, (byte) 0),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                        new ItemsIndexedContent4(list, this.flag, this.itemStates, this.firstFactory, this.secondFactory,
                        this.thirdFactory, this.fourthFactory, this.fifthFactory, this.sixthFactory, this.seventhFactory,
                        this.keyEventHandler, this.intState, this.firstState, this.secondState, (byte) 0)));
                return unitValue;
            }
            // Variant 1: ListGetter selector 2, layout 1.
            case 1: {
                LazyListScope scope = (LazyListScope) obj;
                scope.getClass();
                List list = this.items;
                scope.items(list.size(), null, new ListGetter(list, (byte) 2),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                        new ItemsIndexedContent4(list, this.flag, this.itemStates, this.firstFactory, this.secondFactory,
                        this.thirdFactory, this.fourthFactory, this.fifthFactory, this.sixthFactory, this.seventhFactory,
                        this.keyEventHandler, this.intState, this.firstState, this.secondState, (byte) 1)));
                return unitValue;
            }
            case 2: {
                LazyListScope scope = (LazyListScope) obj;
                scope.getClass();
                List list = this.items;
                scope.items(list.size(), null, new ListGetter(list, (byte) 9),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                        new ItemsIndexedContent4(list, this.flag, this.itemStates, this.firstFactory, this.secondFactory,
                        this.thirdFactory, this.fourthFactory, this.fifthFactory, this.sixthFactory, this.seventhFactory,
                        this.keyEventHandler, this.intState, this.firstState, this.secondState, (byte) 4)));
                return unitValue;
            }
            // Variant 3: ListGetter selector 27, layout 2.
            case 3: {
                LazyListScope scope = (LazyListScope) obj;
                scope.getClass();
                List list = this.items;
                scope.items(list.size(), null, new ListGetter(list, (byte) 27),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                        new ItemsIndexedContent4(list, this.flag, this.itemStates, this.firstFactory, this.secondFactory,
                        this.thirdFactory, this.fourthFactory, this.fifthFactory, this.sixthFactory, this.seventhFactory,
                        this.keyEventHandler, this.intState, this.firstState, this.secondState, (byte) 2)));
                return unitValue;
            }
            case 4: {
                LazyListScope scope = (LazyListScope) obj;
                scope.getClass();
                List list = this.items;
                scope.items(list.size(), null, new ListGetter(list, (byte) 1),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                        new ItemsIndexedContent4(list, this.flag, this.itemStates, this.firstFactory, this.secondFactory,
                        this.thirdFactory, this.fourthFactory, this.fifthFactory, this.sixthFactory, this.seventhFactory,
                        this.keyEventHandler, this.intState, this.firstState, this.secondState, (byte) 3)));
                return unitValue;
            }
            // Variant 5: ListGetter selector 18, layout 5.
            case 5: {
                LazyListScope scope = (LazyListScope) obj;
                scope.getClass();
                List list = this.items;
                scope.items(list.size(), null, new ListGetter(list, (byte) 18),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                        new ItemsIndexedContent4(list, this.flag, this.itemStates, this.firstFactory, this.secondFactory,
                        this.thirdFactory, this.fourthFactory, this.fifthFactory, this.sixthFactory, this.seventhFactory,
                        this.keyEventHandler, this.intState, this.firstState, this.secondState, (byte) 5)));
                return unitValue;
            }
            // Any other byte, such as 6 or a negative value, uses ListGetter selector 24 and
            // layout 6.
            default: {
                LazyListScope scope = (LazyListScope) obj;
                scope.getClass();
                List list = this.items;
                scope.items(list.size(), null, new ListGetter(list, (byte) 24),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                        new ItemsIndexedContent4(list, this.flag, this.itemStates, this.firstFactory, this.secondFactory,
                        this.thirdFactory, this.fourthFactory, this.fifthFactory, this.sixthFactory, this.seventhFactory,
                        this.keyEventHandler, this.intState, this.firstState, this.secondState, (byte) 6)));
                return unitValue;
            }
        }
    }
}

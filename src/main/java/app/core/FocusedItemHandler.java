/*
 * Adapts a three-argument callback by a kind byte. For kind 0 it takes a list state, a list of
 * focus requesters and an index, finds the requester at that index, and calls the wrapped delegate
 * with the state, that requester and the index only when a requester is found. Any other kind
 * returns Unit without calling the delegate.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class FocusedItemHandler implements Function3 {
    public final byte kind;
    public final Function3 delegate;

    public FocusedItemHandler(Function3 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Function3 delegate = this.delegate;
        switch (kind) {
            case 0: {
                LazyListState listState = (LazyListState) first;
                List itemList = (List) second;
                Integer boxedIndex = (Integer) third;
                // Unboxing here throws NullPointerException if the third argument is null.
                int index = boxedIndex;
                // These getClass calls act as null checks, so a null state or list throws before
                // any lookup.
                listState.getClass();
                itemList.getClass();
                // getOrNull yields null for an index outside 0..size-1, so index 5 on a 3-element
                // list skips the delegate instead of throwing.
                FocusRequester focusRequester = (FocusRequester) CollectionsKt.getOrNull(itemList, index);
                if (focusRequester == null) {
                    return Unit.INSTANCE;
                }
                delegate.invoke(listState, focusRequester, boxedIndex);
                return Unit.INSTANCE;
            }
            default:
                // Kinds other than 0 are left out (README): the body is compose-runtime MovableContentKt's private
                // movableContentWithReceiverOf$lambda$0, which no public member reaches; nothing builds them.
                /* return MovableContentKt.jV5qxWqEW5qnH1MGXi(delegate, first, (Composer) second, (Integer) third); */
                return Unit.INSTANCE;
        }
    }
}

package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds the given items to a lazy list. The kind selects which item key, content type and item
 * composable are used; the action and the FocusRequester are handed to each item composable.
 */
public final class ChannelListContent implements Function1 {
    public final byte kind;
    public final Function1 action;
    public final FocusRequester focusRequester;
    public final List items;

    /**
     * Creates a new ChannelListContent lambda.
     * @param items The list of items to render.
     * @param action The function handed to each item composable.
     * @param focusRequester The FocusRequester handed to each item composable.
     * @param b The kind of list to render, 0 or any other value.
     */
    public ChannelListContent(List items, Function1 action, FocusRequester focusRequester, byte b) {
        this.kind = b;
        this.items = items;
        this.action = action;
        this.focusRequester = focusRequester;
    }

    /**
     * Adds one lazy list item per entry of the items list.
     */
    @Override
    public final Object invoke(Object receiver) {
        // The fields are copied into locals, and these locals are passed into the per-item objects
        // built below.
        byte dispatch = this.kind;
        Function1 transformAction = this.action;
        FocusRequester requester = this.focusRequester;
        List self = this.items;

        // Only kind 0 uses the first set of key, type and item variants. Every other kind value,
        // including negative ones, falls to the default branch, so an unexpected kind still
        // renders a list.
        switch (dispatch) {
            case 0: {
                ((LazyListScope) receiver).getClass();
                // A null receiver already threw at getClass() above, before any item is added. One
                // item is added per list entry, so an empty list adds none.
                ComposeLambda12 keyFunction = new ComposeLambda12((byte) 19);
                ((LazyListScope) receiver).items(self.size(),
                        new ItemKeyLambda(keyFunction, self, (byte) 2),
                        new ListGetter(self, (byte) 4),
                        ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemComposable(self, transformAction, requester, (byte) 0)));
                return Unit.INSTANCE;
            }
            default: {
                ((LazyListScope) receiver).getClass();
                // Both branches use the same composable key, 2039820996, and differ only in the
                // key, type and item variant bytes.
                LambdaDispatcher keyFunction = new LambdaDispatcher((byte) 22);
                ((LazyListScope) receiver).items(self.size(),
                        new ItemKeyLambda(keyFunction, self, (byte) 19),
                        new ListGetter(self, (byte) 23),
                        ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemComposable(self, transformAction, requester, (byte) 1)));
                return Unit.INSTANCE;
            }
        }
    }
}

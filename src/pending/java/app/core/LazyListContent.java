/*
 * Builds the body of a LazyColumn. When invoked with the LazyListScope, it adds one item per
 * element of $list and draws each item with a ListItemContent that receives every value captured
 * in the constructor.
 */
package app.core;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyListContent implements Function1 {
    public final List $list;
    public final ChannelType $state;
    public final long $shape;
    public final Function1 itemContent;
    public final PaddingValues $contentPadding;
    public final Function3 $key;
    public final List $items;
    public final Function1 content;
    public final Function1 itemAction;

    public LazyListContent(List list, ChannelType channelType, long shape, Function1 transform1, PaddingValues commons, Function3 commons2, List items, Function1 transform2, Function1 transform3) {
        this.$list = list;
        this.$state = channelType;
        this.$shape = shape;
        this.itemContent = transform1;
        this.$contentPadding = commons;
        this.$key = commons2;
        this.$items = items;
        this.content = transform2;
        this.itemAction = transform3;
    }

    @Override
    public final Object invoke(Object p6) {
        LazyListScope $this$LazyColumn = (LazyListScope) p6;
        List list = this.$list;
        // The list size is read at each invocation. The null key makes items identified by
        // position, and ListGetter is passed in the contentType position. composableLambdaInstance
        // wraps ListItemContent with a fixed key and tracking on.
        $this$LazyColumn.items(list.size(), null, new ListGetter(list, (byte) 14), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ListItemContent(list, this.$state, this.$shape, this.itemContent, this.$contentPadding, this.$key, this.$items, this.content, this.itemAction)));
        return Unit.INSTANCE;
    }
}

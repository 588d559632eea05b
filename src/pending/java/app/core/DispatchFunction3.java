package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.platform.AndroidComposeView;

import cv.tvplus.service.AutoMediaService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour depends on kind. objArg must have the type that kind's branch
 * casts to. Any kind outside 0 to 5 takes the list branch.
 */
public final class DispatchFunction3 implements Function1
{
    public final int intArg;
    public final Object objArg;
    public final byte kind;

    public DispatchFunction3(Object objArg, int intArg, byte kind) {
        this.kind = kind;
        this.objArg = objArg;
        this.intArg = intArg;
    }

    /**
     * Same as the other constructor, with only the argument order swapped.
     */
    public DispatchFunction3(final int intArg, final Object objArg, byte kind) {
        this.kind = kind;
        this.intArg = intArg;
        this.objArg = objArg;
    }

    @Override
    public final Object invoke(final Object o) {
        return switch (this.kind) {
            default -> {
                final List list = (List)o;
                final Collection collection = (Collection)this.objArg;
                yield SnapshotStateList.EygNpP5QQLZqvsQ7ZA(intArg, collection, list);
            }
            case 0 -> {
                final BooleanHolder booleanHolder = (BooleanHolder)this.objArg;
                yield AndroidComposeView.oMgeOT3E0eAEcKzhC1(booleanHolder, intArg, (FocusTargetNode)o);
            }
            case 1 -> {
                final AutoMediaService autoMediaService = (AutoMediaService)this.objArg;
                yield AutoMediaService.hydrateQueueMetadata2(intArg, autoMediaService, (EmitAction)o);
            }
            case 2 -> {
                final ValueHolder valueHolder = (ValueHolder)this.objArg;
                yield FocusOwnerImpl.vjspxkHoffCjRmriWH(valueHolder, intArg, (FocusTargetNode)o);
            }
            case 3 -> {
                final LazyGridState lazyGridState = (LazyGridState)this.objArg;
                yield LazyGridState.rhX8YioBegr6AUv9Lo(lazyGridState, intArg, (NestedPrefetchScope)o);
            }
            case 4 -> {
                final LazyListState lazyListState = (LazyListState)this.objArg;
                yield LazyListState.BKlRxusYMqJ3AAGzuF(lazyListState, intArg, (NestedPrefetchScope)o);
            }
            case 5 -> {
                // intArg is boxed as an Integer key, so a repeated key replaces the earlier value.
                final Map map = (Map)this.objArg;
                final LayoutCoordinates layoutCoordinates = (LayoutCoordinates)o;
                // Throws NullPointerException on a null input before the position is read.
                layoutCoordinates.getClass();
                // Stores the y part of the packed position in root.
                map.put(intArg, Float.intBitsToFloat((int)(LayoutCoordinatesKt.positionInRoot(layoutCoordinates) & 0xffffffffL)));
                yield Unit.INSTANCE;
            }
        };
    }
}

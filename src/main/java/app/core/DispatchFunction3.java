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
                // Kind 6 is left out (README): compose-runtime SnapshotStateList private lambda; nothing builds kind 6.
                /*
                final List list = (List)o;
                final Collection collection = (Collection)this.objArg;
                yield SnapshotStateList.EygNpP5QQLZqvsQ7ZA(intArg, collection, list);
                */
                yield Unit.INSTANCE;
            }
            case 0 -> {
                // Kind 0 is left out (README): compose-ui AndroidComposeView private focus lambda; nothing builds kind 0.
                /*
                final BooleanHolder booleanHolder = (BooleanHolder)this.objArg;
                yield AndroidComposeView.oMgeOT3E0eAEcKzhC1(booleanHolder, intArg, (FocusTargetNode)o);
                */
                yield Unit.INSTANCE;
            }
            case 1 -> {
                // Kind 1 is left out (README): a lambda inlined from AutoMediaService.hydrateQueueMetadata, whose Kotlin source holds it now; EmitAction is declared nowhere; nothing builds kind 1.
                /*
                final AutoMediaService autoMediaService = (AutoMediaService)this.objArg;
                yield AutoMediaService.hydrateQueueMetadata2(intArg, autoMediaService, (EmitAction)o);
                */
                yield Unit.INSTANCE;
            }
            case 2 -> {
                // Kind 2 is left out (README): compose-ui FocusOwnerImpl private lambda; nothing builds kind 2.
                /*
                final ValueHolder valueHolder = (ValueHolder)this.objArg;
                yield FocusOwnerImpl.vjspxkHoffCjRmriWH(valueHolder, intArg, (FocusTargetNode)o);
                */
                yield Unit.INSTANCE;
            }
            case 3 -> {
                // Kind 3 is left out (README): foundation LazyGridState private prefetch lambda; nothing builds kind 3.
                /*
                final LazyGridState lazyGridState = (LazyGridState)this.objArg;
                yield LazyGridState.rhX8YioBegr6AUv9Lo(lazyGridState, intArg, (NestedPrefetchScope)o);
                */
                yield Unit.INSTANCE;
            }
            case 4 -> {
                // Kind 4 is left out (README): foundation LazyListState private prefetch lambda; nothing builds kind 4.
                /*
                final LazyListState lazyListState = (LazyListState)this.objArg;
                yield LazyListState.BKlRxusYMqJ3AAGzuF(lazyListState, intArg, (NestedPrefetchScope)o);
                */
                yield Unit.INSTANCE;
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

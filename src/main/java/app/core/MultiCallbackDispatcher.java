package app.core;

import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VNode;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.LayoutBoundsNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.GlobalSnapshotManager;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStoreImpl;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.internal.cache.DiskLruCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Transform shared by many single-argument callbacks. kind picks the body, and target is the
 * captured object it acts on.
 */
public final class MultiCallbackDispatcher implements Function1 {
    public final byte kind;
    public final Object target;

    public MultiCallbackDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        // kind is a byte widened to int. Only 0 through 28 have their own case; any other value,
        // negatives included, falls to default.
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object obj2 = this.target;
        // kind selects which captured callback body runs against the target
        switch (i) {
            case 0:
                // Kind 0 is left out (README): it is credentials-play-services' error lambda (ExecutorHolder, declared nowhere, is CredentialProviderCreatePasswordController, whose executor is private); nothing builds kind 0.
                /*
                ExecutorHolder executorHolder = (ExecutorHolder) obj2;
                DecodeException decodeException = (DecodeException) obj;
                // getClass() acts as a null check, so a null error throws before anything is
                // scheduled.
                decodeException.getClass();
                Executor executor = executorHolder.executor;
                // executor is assigned after construction. Reading it unset raises the
                // uninitialized-property exception, and throw null still ends the branch if that
                // call returns.
                if (executor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("executor");
                    throw null;
                }
                // Delivery happens on the holder's executor rather than on the calling thread.
                executor.execute(new CallbackRunnable(executorHolder, decodeException, (byte) 0));
                return unitValue;
                */
                return null;
            case 1:
                // Kind 1 is left out (README): DataStoreImpl's private lambda under an obfuscated name (R8 merged this datastore lambda here); nothing builds kind 1.
                /* return DataStoreImpl.rhX8YioBegr6AUv9Lo((DataStoreImpl) obj2, (Throwable) obj); */
                return null;
            case 2:
                // Kind 2 is left out (README): DatePickerKt's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 2.
                /* return DatePickerKt.dHQmRkySS5AYO46uWx((ColorStop) obj2, (SemanticsPropertyReceiver) obj); */
                return null;
            case 3:
                // Kind 3 is left out (README): DefaultSingleRowTopAppBarOverride's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 3.
                /* return DefaultSingleRowTopAppBarOverride.rhX8YioBegr6AUv9Lo((SingleRowTopAppBarOverrideScope) obj2, (Float) obj); */
                return null;
            case 4:
                // Kind 4 is left out (README): DefaultTwoRowsTopAppBarOverride's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 4.
                /* return DefaultTwoRowsTopAppBarOverride.fqgfJP0XvsUMBqsh4U((TwoRowsTopAppBarOverrideScope) obj2, (Float) obj); */
                return null;
            case 5:
                // Kind 5 is left out (README): DiskLruCache's private lambda under an obfuscated name (R8 merged this okhttp lambda here); nothing builds kind 5.
                /* return DiskLruCache.rhX8YioBegr6AUv9Lo((DiskLruCache) obj2, (IOException) obj); */
                return null;
            case 6:
                Call call = (Call) obj2;
                // Only a CancellationException cancels the call. Any other throwable, or null,
                // leaves the call running.
                if (((Throwable) obj) instanceof CancellationException) {
                    call.cancel();
                }
                return unitValue;
            case 7:
                // Kind 7 is left out (README): DragAndDropNode's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 7.
                /* return DragAndDropNode.EygNpP5QQLZqvsQ7ZA((DragAndDropEvent) obj2, (DragAndDropNode) obj); */
                return null;
            case 8:
                // Kind 8 is left out (README): DragGestureNode's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 8.
                /* return DragGestureNode.EygNpP5QQLZqvsQ7ZA((DragGestureNode) obj2, (PointerType) obj); */
                return null;
            case 9:
                // Kind 9 is left out (README): FirebaseSessionsComponent.MainModule.Companion's private lambda under an obfuscated name (R8 merged this firebase-sessions lambda here); nothing builds kind 9.
                /* return FirebaseSessionsComponent.MainModule.Companion.BKlRxusYMqJ3AAGzuF((SessionDataSerializer) obj2, (CorruptionException) obj); */
                return null;
            case 10:
                // Kind 10 is left out (README): FlowLayoutKt's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 10.
                /* return FlowLayoutKt.ZVZCp1erxFFIMsqYzk((MutableVector) obj2, (Placeable.PlacementScope) obj); */
                return null;
            case 11:
                // Kind 11 is left out (README): FocusTargetNode's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 11.
                /* return FocusTargetNode.rhX8YioBegr6AUv9Lo((FocusTargetNode) obj2, (RelativeLayoutBounds) obj); */
                return null;
            case 12:
                // Kind 12 is left out (README): PathResultHandler and Path2 are declared nowhere and this use does not show enough to write them; nothing builds kind 12.
                /*
                PathResultHandler pathResultHandler = (PathResultHandler) obj2;
                Path2 path2 = (Path2) obj;
                path2.getClass();
                // The path result is passed on with the operation name listRecursively.
                return pathResultHandler.onPathResult(path2, "listRecursively");
                */
                return null;
            case 13:
                // Kind 13 is left out (README): AsyncPainter and the semantics property it sets (hwDE3oxPOJ4Bo5nRXe, an obfuscated name) are declared nowhere; nothing builds kind 13.
                /*
                AsyncPainter asyncPainter = (AsyncPainter) obj2;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                semanticsPropertyReceiver.getClass();
                MutableState mutableState = asyncPainter.state;
                // Both the receiver and the state are null-checked before the state is stored
                // through the delegated semantics property.
                mutableState.getClass();
                hwDE3oxPOJ4Bo5nRXe.stateDelegate.setValue(semanticsPropertyReceiver, hwDE3oxPOJ4Bo5nRXe.delegatedProperties[0], mutableState);
                return unitValue;
                */
                return null;
            case 14:
                // Kind 14 is left out (README): GlobalSnapshotManager's private lambda under an obfuscated name (R8 merged this compose-ui lambda here) (X0ILKpVrts31v7395J, its receiver, is declared nowhere); nothing builds kind 14.
                /* return GlobalSnapshotManager.fqgfJP0XvsUMBqsh4U((X0ILKpVrts31v7395J) obj2, obj); */
                return null;
            case 15:
                // Kind 15 is left out (README): GraphicsLayerOwnerLayer's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 15.
                /* return GraphicsLayerOwnerLayer.fqgfJP0XvsUMBqsh4U((GraphicsLayerOwnerLayer) obj2, (DrawScope) obj); */
                return null;
            case 16:
                // Kind 16 is left out (README): GroupComponent's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 16.
                /* return GroupComponent.fqgfJP0XvsUMBqsh4U((GroupComponent) obj2, (VNode) obj); */
                return null;
            case 17:
                Map map = (Map) obj2;
                String str = (String) obj;
                // A null key throws here, before the map is touched.
                str.getClass();
                // Get-or-create keeps one LazyListState per string key, so repeated lookups share
                // scroll state. For example, the first call with "a" stores a new state, and the
                // next call with "a" returns that same instance. A key mapped to null is treated
                // as absent and replaced.
                value = map.get(str);
                if (value == null) {
                    value = new LazyListState(0, 0);
                    map.put(str, value);
                }
                return (LazyListState) value;
            case 18:
                // Kind 18 is left out (README): IconKt's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 18.
                /* return IconKt.fqgfJP0XvsUMBqsh4U((ColorProducer) obj2, (CacheDrawScope) obj); */
                return null;
            case 19:
                // Kind 19 is left out (README): IconKt's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 19.
                /* return IconKt.EygNpP5QQLZqvsQ7ZA((GraphicsLayer) obj2, (ContentDrawScope) obj); */
                return null;
            case 20:
                // Kind 20 is left out (README): IndicatorLineNode's private lambda under an obfuscated name (R8 merged this compose-material3 lambda here); nothing builds kind 20.
                /* return IndicatorLineNode.rhX8YioBegr6AUv9Lo((IndicatorLineNode) obj2, (CacheDrawScope) obj); */
                return null;
            case 21:
                // Kind 21 is left out (README): LayoutBoundsNode's private lambda under an obfuscated name (R8 merged this compose-ui lambda here); nothing builds kind 21.
                /* return LayoutBoundsNode.rhX8YioBegr6AUv9Lo((LayoutBoundsNode) obj2, (RelativeLayoutBounds) obj); */
                return null;
            case 22:
                // Kind 22 is left out (README): LazyGridState's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 22.
                /* return LazyGridState.EygNpP5QQLZqvsQ7ZA((LazyGridState) obj2, (Float) obj); */
                return null;
            case 23:
                // Kind 23 is left out (README): LazyGridState.Companion's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 23.
                /* return ((LazyGridState.Companion) null).EygNpP5QQLZqvsQ7ZA((LazyGridPrefetchStrategy) obj2, (List) obj); */
                return null;
            case 24:
                // Kind 24 is left out (README): LazyListMeasureKt's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 24.
                /* return LazyListMeasureKt.rhX8YioBegr6AUv9Lo((LazyListMeasuredItemProvider) obj2, (Integer) obj); */
                return null;
            case 25:
                // Kind 25 is left out (README): LazyListState's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 25.
                /* return LazyListState.EygNpP5QQLZqvsQ7ZA((LazyListState) obj2, (Float) obj); */
                return null;
            case 26:
                // Kind 26 is left out (README): LazyListState.Companion's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 26.
                /* return ((LazyListState.Companion) null).BKlRxusYMqJ3AAGzuF((LazyListPrefetchStrategy) obj2, (List) obj); */
                return null;
            case 27:
                // Kind 27 is left out (README): LazyStaggeredGridIntervalContent's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 27.
                /* return LazyStaggeredGridIntervalContent.vjspxkHoffCjRmriWH((StaggeredGridItemSpan) obj2, (Integer) obj); */
                return null;
            case 28:
                // Kind 28 is left out (README): LazyStaggeredGridState's private lambda under an obfuscated name (R8 merged this compose-foundation lambda here); nothing builds kind 28.
                /* return LazyStaggeredGridState.EygNpP5QQLZqvsQ7ZA((LazyStaggeredGridState) obj2, (Float) obj); */
                return null;
            // Covers kind 29 and every value without its own case.
            default:
                // The default kind (29) is left out (README): LifecycleEventObserver's private lambda under an obfuscated name (R8 merged this Unity Ads lambda here); nothing builds kind 29.
                /* return LifecycleEventObserver.fqgfJP0XvsUMBqsh4U((LifecycleEventObserver) obj2, (Throwable) obj); */
                return null;
        }
    }
}

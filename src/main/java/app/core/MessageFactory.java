package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.FrameLayout;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.Transition;
// import androidx.compose.animation.core.TransitionInstance; (absent from this animation-core; only the left-out kind 23 names it)
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TooltipScopeImpl;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
// import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1; (absent; only the left-out kind 11 names it)
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.sqlite.SQLiteConnection;

import cv.tvplus.database.SecurePreferenceDao;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MessageFactory implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MessageFactory(Object first, Object second, byte kind) { this.kind = kind; this.first = first; this.second = second; }

    public MessageFactory(MutableState state, AdViewModel viewModel, String key) { this.kind = 29; this.first = state; this.second = viewModel; }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            // Kind 0 is left out (README): the body is compose-runtime Recomposer's private (R8-merged) lambda on (Recomposer, Throwable, Throwable), which no public member reaches; nothing builds kind 0.
            /*
            case 0: return Recomposer.vjspxkHoffCjRmriWH((Recomposer) first, (Throwable) second, (Throwable) p1);
            */
            // Kind 1 is left out (README): the body is compose-runtime Recomposer's private (R8-merged) lambda on (ControlledComposition, MutableScatterSet, Object) (CompositionHolder is a made-up name), which no public member reaches; nothing builds kind 1.
            /*
            case 1: return Recomposer.rhX8YioBegr6AUv9Lo((ControlledComposition) first, (CompositionHolder) second, p1);
            */
            // Kind 2 is left out (README): the body is material3 SearchBarState.Companion's private (R8-merged) saver lambda, which no public member reaches; nothing builds kind 2.
            /*
            case 2: return ((SearchBarState.Companion) null).rhX8YioBegr6AUv9Lo((AnimationSpec) first, (AnimationSpec) second, (List) p1);
            */
            case 3: SecurePreferenceDao.insertAllPreferences$lambda$7((SecurePreferenceDao) first, (List) second, (SQLiteConnection) p1); return Unit.INSTANCE;
            case 4: ValueHolder vh1 = (ValueHolder) first; ValueHolder vh2 = (ValueHolder) second; SharedPreferences.Editor ed = (SharedPreferences.Editor) p1; ed.putString("username", (String) vh1.value); ed.putString("password", (String) vh2.value); return Unit.INSTANCE;
            // Kind 5 is left out (README): the body is foundation SelectionContainerKt's private (R8-merged) copy lambda, which no public member reaches; nothing builds kind 5.
            /*
            case 5: return SelectionContainerKt.ZVZCp1erxFFIMsqYzk((CoroutineScope) first, (Clipboard) second, (AnnotatedString) p1);
            */
            // Kind 6 is left out (README): the body is foundation SelectionManager's private (R8-merged) lambda, which no public member reaches; nothing builds kind 6.
            /*
            case 6: return SelectionManager.rhX8YioBegr6AUv9Lo((SelectionManager) first, (Function1) second, (Selection) p1);
            */
            // Kind 7 is left out (README): the body is foundation SelectionManagerKt's private (R8-merged) context-menu lambda, which no public member reaches; nothing builds kind 7.
            /*
            case 7: return SelectionManagerKt.rhX8YioBegr6AUv9Lo((SelectionManager) first, (ContextMenuState) second, (ContextMenuScope) p1);
            */
            // Kind 8 is left out (README): the body is foundation SelectionManager_androidKt's private (R8-merged) text-context-menu lambda, which no public member reaches; nothing builds kind 8.
            /*
            case 8: return SelectionManager_androidKt.jV5qxWqEW5qnH1MGXi((SelectionManager) first, (Context) second, (TextContextMenuBuilderScope) p1);
            */
            // Kind 9 is left out (README): the body is compose-runtime SerializableSaverKt's private (R8-merged) lambda (Serializer, BundleSaveable declared nowhere), which no public member reaches; nothing builds kind 9.
            /*
            case 9: return SerializableSaverKt.fqgfJP0XvsUMBqsh4U((Serializer) first, (BundleSaveable) second, (Bundle) p1);
            */
            case 10: Map map = (Map) first; MutableState st = (MutableState) second; LazyListScope lz = (LazyListScope) p1; SttLanguages.INSTANCE.getClass(); List list = SttLanguages.items; lz.items(list.size(), null, new ListGetter(list, (byte) 19), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemsIndexedContent3(list, map, st, (byte) 1))); return Unit.INSTANCE;
            // Kind 11 is left out (README): the body is compose-runtime SnapshotStateList's Parcelable CREATOR private lambda (class SnapshotStateList$Companion$CREATOR$1 absent), which no public member reaches; nothing builds kind 11.
            /*
            case 11: return SnapshotStateList$Companion$CREATOR$1.fqgfJP0XvsUMBqsh4U((Parcel) first, (ClassLoader) second, (Integer) p1);
            */
            // Kind 12 is left out (README): the body is foundation StyleOuterNode's private (R8-merged) lambda, which no public member reaches; nothing builds kind 12.
            /*
            case 12: return StyleOuterNode.EygNpP5QQLZqvsQ7ZA((ValueHolder) first, (StyleOuterNode) second, (TraversableNode) p1);
            */
            // Kind 13 is left out (README): the body is animation-core SuspendAnimationKt's private (R8-merged) lambda, which no public member reaches; nothing builds kind 13.
            /*
            case 13: return SuspendAnimationKt.EygNpP5QQLZqvsQ7ZA((Function2) first, (TwoWayConverter) second, (AnimationScope) p1);
            */
            // Kind 14 is left out (README): the body is work-runtime SystemIdInfoDao_Impl's private insertSystemIdInfo$lambda$0 (Migrator is a copy of SystemIdInfoDao_Impl; its private insert adapter), which no public member reaches; nothing builds kind 14.
            /*
            case 14: Migrator m = (Migrator) first; SystemIdInfo info = (SystemIdInfo) second; SQLiteConnection conn = (SQLiteConnection) p1; m.database.insert(conn, info); return Unit.INSTANCE;
            */
            // Kind 15 is left out (README): the body is material3 TextFieldImplKt's private (R8-merged) draw lambda, which no public member reaches; nothing builds kind 15.
            /*
            case 15: return TextFieldImplKt.EygNpP5QQLZqvsQ7ZA((Outline) first, (ColorProducer) second, (DrawScope) p1);
            */
            // Kind 16 is left out (README): the body is material3 TextFieldImplKt's private (R8-merged) cache-draw lambda, which no public member reaches; nothing builds kind 16.
            /*
            case 16: return TextFieldImplKt.jV5qxWqEW5qnH1MGXi((Shape) first, (ColorProducer) second, (CacheDrawScope) p1);
            */
            // Kind 17 is left out (README): the body is foundation TextFieldPressGestureFilterKt's private (R8-merged) DisposableEffect lambda, which no public member reaches; nothing builds kind 17.
            /*
            case 17: return TextFieldPressGestureFilterKt.fqgfJP0XvsUMBqsh4U((MutableState) first, (MutableInteractionSource) second, (DisposableEffectScope) p1);
            */
            // Kind 18 is left out (README): the body is foundation TextLinkScope's private (R8-merged) graphics-layer lambda, which no public member reaches; nothing builds kind 18.
            /*
            case 18: return TextLinkScope.BKlRxusYMqJ3AAGzuF((TextLinkScope) first, (AnnotatedString.Range) second, (GraphicsLayerScope) p1);
            */
            // Kind 19 is left out (README): the body is material3 TimePickerKt's private (R8-merged) draw lambda, which no public member reaches; nothing builds kind 19.
            /*
            case 19: return TimePickerKt.sxdV1nVMVxu4wjxfmM((AnalogTimePickerState) first, (TimePickerColors) second, (ContentDrawScope) p1);
            */
            // Kind 20 is left out (README): the body is material3 TooltipScopeImpl's private (R8-merged) cache-draw lambda, which no public member reaches; nothing builds kind 20.
            /*
            case 20: return TooltipScopeImpl.fqgfJP0XvsUMBqsh4U((Function2) first, (TooltipScopeImpl) second, (CacheDrawScope) p1);
            */
            // Kind 21 is left out (README): the body is animation-core Transition's private (R8-merged) DisposableEffect lambda, which no public member reaches; nothing builds kind 21.
            /*
            case 21: return Transition.rhX8YioBegr6AUv9Lo((CoroutineScope) first, (Transition) second, (DisposableEffectScope) p1);
            */
            // Kind 22 is left out (README): the body is animation-core TransitionKt's private (R8-merged) DisposableEffect lambda, which no public member reaches; nothing builds kind 22.
            /*
            case 22: return TransitionKt.BKlRxusYMqJ3AAGzuF((SeekableTransitionState) first, (CoroutineScope) second, (DisposableEffectScope) p1);
            */
            // Kind 23 is left out (README): the body is animation-core TransitionKt's private (R8-merged) DisposableEffect lambda (TransitionInstance absent from this animation-core), which no public member reaches; nothing builds kind 23.
            /*
            case 23: return TransitionKt.PfSP7hRQTHFRgfwFv1((Transition) first, (TransitionInstance) second, (DisposableEffectScope) p1);
            */
            // Kind 24 is left out (README): the body is animation-core TransitionKt's private (R8-merged) DisposableEffect lambda, which no public member reaches; nothing builds kind 24.
            /*
            case 24: return TransitionKt.SBuWJ6hkhjgiyaRKjM((Transition) first, (Transition.DeferredAnimation) second, (DisposableEffectScope) p1);
            */
            // Kind 25 is left out (README): the body is animation-core TransitionKt's private (R8-merged) lambda, which no public member reaches; nothing builds kind 25.
            /*
            case 25: return TransitionKt.rhX8YioBegr6AUv9Lo(first, (CoroutineScope) second, (Function0) p1);
            */
            // Kind 26 is left out (README): the body is animation-core TransitionKt's private (R8-merged) DisposableEffect lambda, which no public member reaches; nothing builds kind 26.
            /*
            case 26: return TransitionKt.jV5qxWqEW5qnH1MGXi((Transition) first, (Transition.TransitionAnimationState) second, (DisposableEffectScope) p1);
            */
            // Kind 27 is left out (README): the body is ui-text TypefaceRequestCache's private (R8-merged) lambda, which no public member reaches; nothing builds kind 27.
            /*
            case 27: return TypefaceRequestCache.fqgfJP0XvsUMBqsh4U((TypefaceRequestCache) first, (TypefaceRequest) second, (TypefaceResult) p1);
            */
            // Kind 28 is left out (README): LayoutResult (the DisposableEffect result made from the FrameLayout) is declared nowhere and its one use doesn't show what it disposes; nothing builds kind 28.
            /*
            case 28: Function0 sc = (Function0) first; FrameLayout frame = (FrameLayout) second; ((DisposableEffectScope) p1).getClass(); sc.invoke(); return new LayoutResult(frame, (byte) 1);
            */
            default: MutableState st2 = (MutableState) first; AdViewModel vm = (AdViewModel) second; String key = (String) p1; key.getClass(); st2.setValue(false); vm.analytics.logAdLoadFailed("banner", "admob", key); return Unit.INSTANCE;
        }
    }
}
